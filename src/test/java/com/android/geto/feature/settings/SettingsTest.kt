/*
 * Checks the settings feature against the app's real storage instead of fakes: user data goes
 * through the DataStore built by the Hilt module's generated factory method, and app settings go
 * through the generated Room database factory, both over Robolectric's application context.
 * SettingsViewModel, CleanAppSettingsUseCase and the tests share these repository instances, so a
 * test reads back through userDataRepository what a view model or the screen wrote. The store does
 * its work on Dispatchers.IO, so tests wait with awaitUserData or runMainLooperUntil before
 * asserting. The last test follows MainActivityViewModel from Loading to Success.
 */
package com.android.geto.feature.settings

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.geto.MainActivityUiState
import com.android.geto.MainActivityViewModel
import com.android.geto.core.data.repository.DefaultAppSettingsRepository
import com.android.geto.core.data.repository.DefaultUserDataRepository
import com.android.geto.core.database.di.DatabaseModule_AppDatabaseFactory
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.SettingType
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import com.android.geto.core.domain.usecase.CleanAppSettingsUseCase
import com.android.geto.datastore.GetoPreferencesDataSource
import com.android.geto.datastore.UserPreferencesSerializer
import com.android.geto.datastore.di.`DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory`
import com.android.geto.framework.packagemanager.AndroidPackageManagerWrapper
import com.android.geto.testing.runMainLooperUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val composeTestRule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The store gets its own CoroutineScope and Dispatchers.IO, so an update finishes on another
     * thread some time after onEvent or a click returns.
     */
    private val userDataRepository = DefaultUserDataRepository(
        GetoPreferencesDataSource(
            `DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory`.`providesUserPreferencesDataStore$datastore_release`(
                context,
                Dispatchers.IO,
                CoroutineScope(Job()),
                UserPreferencesSerializer(),
            ),
        ),
    )

    private val appSettingsRepository = DefaultAppSettingsRepository(
        DatabaseModule_AppDatabaseFactory.appDatabase(context).appSettingsDao(),
    )

    /**
     * The wrapper reads Robolectric's package manager through context, so a package installed on
     * its shadow is what the use case sees as installed.
     */
    private val cleanAppSettingsUseCase = CleanAppSettingsUseCase(
        AndroidPackageManagerWrapper(Dispatchers.Default, Dispatchers.IO, context),
        appSettingsRepository,
    )

    /**
     * Reads the current user data on each pass of the main looper and returns the first value that
     * satisfies predicate; runMainLooperUntil throws after its 5-second default if none does, so
     * userData is set whenever the return is reached.
     */
    private fun awaitUserData(predicate: (UserData) -> Boolean): UserData {
        var userData: UserData? = null
        // runBlocking is needed because the condition is a plain function, and also keeps each
        // read in userData so the value that passed the check is returned rather than read again.
        runMainLooperUntil { predicate(runBlocking { userDataRepository.userData.first() }.also { userData = it }) }
        return userData!!
    }

    @Test
    fun eachSettingsEventChangesTheUserData() {
        val viewModel = SettingsViewModel(userDataRepository, cleanAppSettingsUseCase)

        // The four events are sent back to back without waiting; the assertion below does the
        // waiting.
        viewModel.onEvent(SettingsEvent.UpdateThemeBrand(ThemeBrand.PURPLE))
        viewModel.onEvent(SettingsEvent.UpdateDarkThemeConfig(DarkThemeConfig.LIGHT))
        viewModel.onEvent(SettingsEvent.UpdateDynamicColor(true))
        viewModel.onEvent(SettingsEvent.UpdateAutoLaunch(true))

        assertEquals(
            UserData(ThemeBrand.PURPLE, DarkThemeConfig.LIGHT, useDynamicColor = true, useAutoLaunch = true),
            // The store applies updates in the order they came, so auto launch comes last.
            awaitUserData { it.useAutoLaunch },
        )
    }

    @Test
    fun cleanDeletesOnlyTheSettingsOfUninstalledPackages() = runBlocking {
        // Only com.installed is made known to the package manager; com.uninstalled never is.
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply {
                packageName = "com.installed"
                applicationInfo = ApplicationInfo().apply { packageName = "com.installed" }
            },
        )
        // Whether the two com.uninstalled upserts leave one row or two, the assertion requires
        // that none of them remain.
        for (packageName in listOf("com.installed", "com.uninstalled", "com.uninstalled")) {
            appSettingsRepository.upsertAppSetting(
                AppSetting(null, true, SettingType.GLOBAL, packageName, "Label", "key", "1", "0"),
            )
        }

        cleanAppSettingsUseCase()

        // Comparing a list rather than a set also checks that the installed package's row is kept
        // exactly once.
        assertEquals(listOf("com.installed"), appSettingsRepository.appSettings.first().map { it.packageName })
    }

    @Test
    fun theScreenShowsTheStoredValuesAndAClickChangesThem() {
        // Written before the screen is composed, so the Dark check shows a stored value, while
        // Green and the off switch show the values the store holds when nothing else was written.
        runBlocking { userDataRepository.setDarkThemeConfig(DarkThemeConfig.DARK) }
        composeTestRule.setContent {
            SettingsRoute(viewModel = SettingsViewModel(userDataRepository, cleanAppSettingsUseCase))
        }

        composeTestRule.onNodeWithText("Dark").assertIsSelected()
        composeTestRule.onNodeWithText("Green").assertIsSelected()
        composeTestRule.onNodeWithText("Launch the app when its settings open").assertIsOff()

        composeTestRule.onNodeWithText("Purple").performClick()
        composeTestRule.onNodeWithText("Launch the app when its settings open").performClick()

        // The clicks reach the screen only after the store emits the change, so the store is
        // awaited first, which also runs the main looper before the nodes are checked again.
        awaitUserData { it.themeBrand == ThemeBrand.PURPLE && it.useAutoLaunch }
        composeTestRule.onNodeWithText("Purple").assertIsSelected()
        composeTestRule.onNodeWithText("Launch the app when its settings open").assertIsOn()
    }

    @Test
    fun mainActivityViewModelMovesFromLoadingToSuccess() {
        val viewModel = MainActivityViewModel(userDataRepository)
        assertEquals(MainActivityUiState.Loading, viewModel.uiState.value)

        // An empty collector keeps uiState subscribed while runMainLooperUntil waits for Success,
        // and is cancelled once Success appears.
        val subscriber = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiState.collect {} }
        runMainLooperUntil { viewModel.uiState.value is MainActivityUiState.Success }
        subscriber.cancel()

        // Success is expected to hold GREEN, FOLLOW_SYSTEM and both flags false, the values the
        // store gives when nothing has been written.
        assertEquals(
            MainActivityUiState.Success(UserData(ThemeBrand.GREEN, DarkThemeConfig.FOLLOW_SYSTEM, false, false)),
            viewModel.uiState.value,
        )
    }
}

/*
 * Checks the app list feature. The view model reads installed packages through
 * AndroidPackageManagerWrapper, keeps those without the system flag and sorts them by label.
 * AppListScreen shows each item, reports taps with package name and label, and shows a tagged node
 * while loading. install registers fake packages with Robolectric's package manager shadow, so the
 * view model sees them next to the test app's own package. The view model test drives state by
 * sending an event and waiting on the state flow, while the screen tests pass a fixed state
 * directly.
 */
package com.android.geto.feature.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.geto.core.domain.model.GetoApplicationInfo
import com.android.geto.framework.packagemanager.AndroidPackageManagerWrapper
import com.core.testing.util.MainDispatcherRule
import com.quararo.userapplist.UserAppListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsTest {
    @get:Rule
    val mainDispatcherRule = MainDispatcherRule()

    @get:Rule
    val composeTestRule = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * nonLocalizedLabel gives the label without any string resource, and flags decides whether the
     * package counts as a system app.
     */
    private fun install(packageName: String, label: String, flags: Int) {
        shadowOf(context.packageManager).installPackage(
            PackageInfo().apply {
                this.packageName = packageName
                applicationInfo = ApplicationInfo().apply {
                    this.packageName = packageName
                    this.flags = flags
                    nonLocalizedLabel = label
                }
            },
        )
    }

    @Test
    fun theViewModelLoadsTheUserAppsSortedByLabelAndLeavesOutSystemApps() = runBlocking {
        install("com.zeta", "Zeta", 0)
        // FLAG_SYSTEM marks this package as a system app, so it must be left out of the list.
        install("com.system", "System", ApplicationInfo.FLAG_SYSTEM)
        install("com.alpha", "Alpha", 0)
        // The wrapper gets real dispatchers, so loading runs off the test thread and the result
        // has to be awaited below.
        val viewModel = AppsViewModel(AndroidPackageManagerWrapper(Dispatchers.Default, Dispatchers.IO, context))
        // Before any event is sent, the state is Loading.
        assertEquals(AppListUiState.Loading, viewModel.appListUiState.value)

        viewModel.onEvent(UserAppListEvent.GetNonSystemApps)

        // first suspends until the flow holds a Success state, which makes the cast hold.
        val state = viewModel.appListUiState.first { it is AppListUiState.Success } as AppListUiState.Success
        // Geto itself is a user app too.
        assertEquals(
            listOf("com.alpha" to "Alpha", "com.android.geto" to "Geto", "com.zeta" to "Zeta"),
            state.nonSystemAppList.map { it.packageName to it.label },
        )
    }

    @Test
    fun theScreenShowsEachAppAndATapCallsBackWithItsPackageNameAndLabel() {
        var clicked: Pair<String, String>? = null
        // The screen gets a fixed Success state, so no view model or package manager takes part.
        composeTestRule.setContent {
            AppListScreen(
                appListUiState = AppListUiState.Success(
                    listOf(GetoApplicationInfo(null, "com.alpha", "Alpha"), GetoApplicationInfo(null, "com.zeta", "Zeta")),
                ),
                onItemClick = { packageName, label -> clicked = packageName to label },
            )
        }

        composeTestRule.onNodeWithText("Alpha").assertIsDisplayed()
        // Tapping the second row must report that row's own package and label, not those of the
        // first row.
        composeTestRule.onNodeWithText("Zeta").performClick()

        assertEquals("com.zeta" to "Zeta", clicked)
    }

    @Test
    fun theScreenShowsTheLoadingState() {
        composeTestRule.setContent {
            AppListScreen(appListUiState = AppListUiState.Loading, onItemClick = { _, _ -> })
        }

        // The loading state is found only by its test tag, so this fails if the tag on the loading
        // node changes.
        composeTestRule.onNodeWithTag("applist:loading").assertIsDisplayed()
    }
}

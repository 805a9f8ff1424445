/*
 * Checks the rules for writing an app's stored settings into the platform settings tables. Nothing
 * is written for an empty or all-disabled list. A refused write ends the run with Failure and
 * skips the settings after it. Auto-launch applies settings only when the user preference is on.
 * The permission command also ends up on the clipboard. Repositories come from the shared
 * singleton component, and ApplyAppSettingsUseCase is built directly from two of them. Written
 * values are read back through the Settings tables on the test application's content resolver.
 */
package com.android.geto.feature.appsettings

import android.content.ClipboardManager
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.model.SettingType
import com.android.geto.core.domain.usecase.ApplyAppSettingsUseCase
import com.android.geto.testing.RefusingSecureSettings
import com.android.geto.testing.appSetting
import com.android.geto.testing.application
import com.android.geto.testing.singletonComponent
import com.android.geto.testing.viewModelComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LaunchRevertRulesTest {
    /**
     * This is a getter, so each use asks the provider again rather than keeping one instance in
     * the test object.
     */
    private val appSettingsRepository get() = singletonComponent.appSettingsRepositoryProvider.get()

    private val applyAppSettingsUseCase
        get() = ApplyAppSettingsUseCase(appSettingsRepository, singletonComponent.secureSettingsRepositoryProvider.get())

    /**
     * Reads the Secure table, where null means nothing was written under that key.
     */
    private fun secureSetting(key: String) = Settings.Secure.getString(application.contentResolver, key)

    @Test
    fun anEmptyOrAllDisabledListWritesNothingAndSaysSo() = runBlocking {
        // With no stored settings at all the result is EmptyAppSettings, while a stored but
        // disabled row gives DisabledAppSettings.
        assertEquals(AppSettingsResult.EmptyAppSettings, applyAppSettingsUseCase("com.example"))

        appSettingsRepository.upsertAppSetting(appSetting("com.example", "first", enabled = false))

        assertEquals(AppSettingsResult.DisabledAppSettings, applyAppSettingsUseCase("com.example"))
        assertNull(secureSetting("first"))
    }

    @Test
    @Config(shadows = [RefusingSecureSettings::class])
    fun aRefusedWriteFailsAndStopsTheWritesAfterIt() = runBlocking {
        // Rows are added as system, secure, then global. With RefusingSecureSettings in place the
        // checks below expect the system value to be written and the global one never, so the run
        // stops at the secure write.
        appSettingsRepository.upsertAppSetting(appSetting("com.example", "system", settingType = SettingType.SYSTEM))
        appSettingsRepository.upsertAppSetting(appSetting("com.example", "secure", settingType = SettingType.SECURE))
        appSettingsRepository.upsertAppSetting(appSetting("com.example", "global", settingType = SettingType.GLOBAL))

        assertEquals(AppSettingsResult.Failure, applyAppSettingsUseCase("com.example"))
        assertEquals("1", Settings.System.getString(application.contentResolver, "system"))
        assertNull(Settings.Global.getString(application.contentResolver, "global"))
    }

    @Test
    fun autoLaunchAppliesTheSettingsOnlyWithThePreferenceOn() = runBlocking {
        val autoLaunchUseCase = viewModelComponent().autoLaunchUseCase()
        appSettingsRepository.upsertAppSetting(appSetting("com.example", "first"))

        // The auto-launch preference starts off, so this first call returns NoResult and writes
        // nothing.
        assertEquals(AppSettingsResult.NoResult, autoLaunchUseCase("com.example"))
        assertNull(secureSetting("first"))

        // Turning the preference on through the user data repository is what lets the next call
        // apply the stored row.
        singletonComponent.userDataRepositoryProvider.get().setAutoLaunch(true)

        assertEquals(AppSettingsResult.Success, autoLaunchUseCase("com.example"))
        assertEquals("1", secureSetting("first"))
    }

    @Test
    fun theCopiedCommandGrantsGetoWriteSecureSettings() {
        val viewModel = viewModelComponent(SavedStateHandle(mapOf("packageName" to "com.example", "appName" to "Example")))
            .appSettingsViewModelProvider.get()

        viewModel.onEvent(AppSettingsEvent.CopyPermissionCommand)

        // The clip must hold the full grant command, naming the app's own package and the
        // WRITE_SECURE_SETTINGS permission.
        assertEquals(
            "adb shell pm grant com.android.geto android.permission.WRITE_SECURE_SETTINGS",
            application.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text,
        )
        // Android 13 and later show their own message for copied text.
        assertFalse(viewModel.setPrimaryClipResult.value)
    }
}

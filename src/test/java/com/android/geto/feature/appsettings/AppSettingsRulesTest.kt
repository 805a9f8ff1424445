/*
 * Checks three rules of the per-app settings feature against the app's DI graph. Adding a setting
 * is refused when its package already has that key. The add dialog state gives an error for each
 * blank field and yields no setting. Key suggestions come from the platform settings table,
 * filtered by name. viewModelComponent and singletonComponent supply the use case and repositories
 * as the app wires them. The suggestion test installs SettingsTableProvider under the settings
 * authority, so the repository reads fixed rows.
 */
package com.android.geto.feature.appsettings

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.android.geto.core.domain.model.AddAppSettingResult
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType
import com.android.geto.feature.appsettings.dialog.appsetting.AppSettingDialogState
import com.android.geto.testing.appSetting
import com.android.geto.testing.singletonComponent
import com.android.geto.testing.viewModelComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class AppSettingsRulesTest {
    @Test
    fun aKeyThePackageAlreadyHasIsRefusedButAnotherPackageMayHaveIt() = runBlocking {
        // The use case comes from the view-model component, so it runs against the app's own
        // repository.
        val addAppSettingUseCase = viewModelComponent().addAppSettingUseCase()

        // Uniqueness is per package and key. The second call repeats both and fails, and the third
        // call changes only the package and succeeds.
        assertEquals(AddAppSettingResult.SUCCESS, addAppSettingUseCase(appSetting("com.example", "key")))
        assertEquals(AddAppSettingResult.FAILED, addAppSettingUseCase(appSetting("com.example", "key")))
        assertEquals(AddAppSettingResult.SUCCESS, addAppSettingUseCase(appSetting("com.other", "key")))

        // Only two rows are stored, so the refused add wrote nothing.
        assertEquals(
            listOf("com.example", "com.other"),
            singletonComponent.appSettingsRepositoryProvider.get().appSettings.first().map { it.packageName },
        )
    }

    @Test
    fun eachBlankFieldOfTheAddDialogShowsItsErrorAndNothingIsMade() {
        val appSettingDialogState = AppSettingDialogState()

        // A fresh dialog state has all four fields blank. getAppSetting returns null, and
        // afterwards all four errors are set, not only the first one.
        assertNull(appSettingDialogState.getAppSetting("com.example"))
        assertEquals(
            listOf(
                "Settings label is blank",
                "Settings key is blank",
                "Settings value on launch is blank",
                "Settings value on revert is blank",
            ),
            with(appSettingDialogState) { listOf(labelError, keyError, valueOnLaunchError, valueOnRevertError) },
        )

        appSettingDialogState.label = "Label"
        appSettingDialogState.key = "key"
        appSettingDialogState.valueOnLaunch = "1"
        // A single space still counts as blank.
        appSettingDialogState.valueOnRevert = " "

        // The result is still null because one field is blank, and the three filled fields now
        // carry an empty error string.
        assertNull(appSettingDialogState.getAppSetting("com.example"))
        assertEquals(
            listOf("", "", "", "Settings value on revert is blank"),
            with(appSettingDialogState) { listOf(labelError, keyError, valueOnLaunchError, valueOnRevertError) },
        )
    }

    @Test
    fun keySuggestionsAreTheRowsOfTheSettingsTableWhoseNameContainsTheText() = runBlocking {
        // Registering under the settings authority sends the repository's Settings queries to this
        // provider instead of Robolectric's own settings store.
        ShadowContentResolver.registerProviderInternal("settings", SettingsTableProvider())

        // The provider ignores the selection and always returns three rows, so the name filter is
        // applied after reading. The two rows containing screen come back in row order, with the
        // _id kept and the null value kept as null.
        assertEquals(
            listOf(
                SecureSetting(SettingType.GLOBAL, 1, "screen_brightness", "128"),
                SecureSetting(SettingType.GLOBAL, 2, "screen_off_timeout", null),
            ),
            singletonComponent.secureSettingsRepositoryProvider.get().getSecureSettingsByName(SettingType.GLOBAL, "screen"),
        )
    }

    /**
     * The rows of a Settings table, as Android's settings provider answers them.
     */
    private class SettingsTableProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Every query gets the same three rows with _id, name and value columns, whatever its uri,
         * projection, selection or order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("_id", "name", "value")).apply {
                addRow(arrayOf<Any?>(1L, "screen_brightness", "128"))
                addRow(arrayOf<Any?>(2L, "screen_off_timeout", null))
                addRow(arrayOf<Any?>(3L, "font_scale", "1.0"))
            }

        /**
         * The remaining members report no type and no rows changed.
         */
        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}

package com.core.sharedpreferences.system

import android.content.ContentResolver
import android.provider.Settings

import com.core.model.SettingsType
import com.core.model.UserAppSettingsItem

import javax.inject.Inject

/**
 * SystemSettingsSharedPreferences: A class that interacts with the Android system settings via ContentResolver.
 *
 * This class is responsible for putting preferences into system settings, secure settings, or global settings based on their type.
 * Uses Result to handle success and failure cases within putSystemPreferences method.
 *
 * putSystemPreferences:
 * Applies the enabled user app settings from a given list to system settings, secure settings, or global settings.
 * If a setting fails to apply, the returned Result is a failure.
 *
 * @param userAppSettingsItemList: The list of user app settings to be applied.
 * @param valueSelector: Function to select the value from each UserAppSettingsItem in the list.
 * @param successMessage: The message to return in case of successful operation.
 * @return Result<String> instance which may be success or failure.
 */
class SystemSettingsSharedPreferences @Inject constructor(
    private val contentResolver: ContentResolver,
) {

    /**
     * putSystemPreferences: A function that takes in a list of UserAppSettingsItems,
     * a value selector and a success message.
     * It sets system, secure or global settings based on each enabled setting item's type and value.
     * If all settings are successfully applied, it returns a Result with the success message.
     * Otherwise, it returns a failed Result with a message naming the key that failed.
     */
    fun putSystemPreferences(
        userAppSettingsItemList: List<UserAppSettingsItem>,
        valueSelector: (UserAppSettingsItem) -> String,
        successMessage: String,
    ): Result<String> {
        // runCatching turns the check failure below, and any exception from putString such as a
        // SecurityException, into a failed Result instead of throwing.
        return runCatching {
            // Disabled items are skipped. An empty or all-disabled list writes nothing and still
            // succeeds with successMessage. Writes are not rolled back: if the third item fails,
            // the first two stay applied.
            userAppSettingsItemList
                .filter { it.enabled }
                .forEach { userAppSettingsItem ->
                    val putResult = when (userAppSettingsItem.settingsType) {
                        SettingsType.SYSTEM -> Settings.System.putString(
                            contentResolver,
                            userAppSettingsItem.key,
                            valueSelector(userAppSettingsItem),
                        )

                        SettingsType.SECURE -> Settings.Secure.putString(
                            contentResolver,
                            userAppSettingsItem.key,
                            valueSelector(userAppSettingsItem),
                        )

                        SettingsType.GLOBAL -> Settings.Global.putString(
                            contentResolver,
                            userAppSettingsItem.key,
                            valueSelector(userAppSettingsItem),
                        )
                    }
                    // putString returns false when the write is not stored. check then throws
                    // IllegalStateException, which ends the loop, so later items are never
                    // written.
                    check(putResult) { "${userAppSettingsItem.key} failed to apply" }
                }
            // Reached only when every enabled item was written.
            successMessage
        }
    }
}

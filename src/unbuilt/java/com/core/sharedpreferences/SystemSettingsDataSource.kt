/*
 * Declares a suspending write of settings items, with values chosen per item, yielding a message
 * Result.
 */
package com.core.sharedpreferences

import com.core.model.UserAppSettingsItem

interface SystemSettingsDataSource {
    suspend fun putSystemPreferences(
        userAppSettingsItemList: List<UserAppSettingsItem>,
        valueSelector: (UserAppSettingsItem) -> String,
        successMessage: String,
    ): Result<String>
}

/*
 * Applies or reverts app settings on the device for the apply and revert use cases, and searches a
 * Settings table by name; true means the writes went through.
 */
package com.android.geto.core.domain.repository

import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType

interface SecureSettingsRepository {
    suspend fun applySecureSettings(appSettings: List<AppSetting>): Boolean

    suspend fun revertSecureSettings(appSettings: List<AppSetting>): Boolean

    /**
     * The rows of [settingType]'s table whose name contains [text].
     */
    suspend fun getSecureSettingsByName(settingType: SettingType, text: String): List<SecureSetting>
}

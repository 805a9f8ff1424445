/*
 * Abstracts the device's Settings tables. Apply and revert both write through putSecureSettings
 * and differ only in the value selector they pass.
 */
package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType

interface SecureSettingsWrapper {
    /**
     * Writes the value [valueSelector] picks of each enabled setting into its Settings table. False
     * when Android refuses a write (no permission) or does not store it; the writes before it stay.
     */
    suspend fun putSecureSettings(
        appSettings: List<AppSetting>,
        valueSelector: (AppSetting) -> String,
    ): Boolean

    /**
     * Every row of the chosen table, unfiltered; searching rows by name is left to the caller.
     */
    suspend fun getSecureSettings(settingType: SettingType): List<SecureSetting>
}

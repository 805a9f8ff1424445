/*
 * Binds one AppSetting to a shared checkbox callback, which gives a (Boolean) -> Unit that passes
 * the new checked state together with that setting.
 */
package com.android.geto.feature.appsettings

import com.android.geto.core.domain.model.AppSetting

internal class ItemCheckBoxChange(
    private val onUserAppSettingsItemCheckBoxChange: (Boolean, AppSetting) -> Unit,
    private val settingsItem: AppSetting
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onUserAppSettingsItemCheckBoxChange(isChecked, settingsItem)
    }
}

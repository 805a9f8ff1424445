package com.quararo.userappsettings

import com.core.model.UserAppSettingsItem

/**
 * Binds one item, so a checkbox gets a plain (Boolean) -> Unit callback.
 */
private class ItemCheckBoxChange(
    private val onUserAppSettingsItemCheckBoxChange: (Boolean, UserAppSettingsItem) -> Unit,
    private val settingsItem: UserAppSettingsItem
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onUserAppSettingsItemCheckBoxChange(isChecked, settingsItem)
    }
}

package com.quararo.userappsettings

import com.core.model.UserAppSettingsItem

/**
 * Binds one item, so delete becomes a no-argument click callback.
 */
private class ItemDelete(
    private val onDeleteUserAppSettingsItem: (UserAppSettingsItem) -> Unit,
    private val settingsItem: UserAppSettingsItem
) : () -> Unit {
    override fun invoke() = onDeleteUserAppSettingsItem(settingsItem)
}

/*
 * Binds one AppSetting to a shared delete callback, which gives a no-argument function that passes
 * that setting on when invoked.
 */
package com.android.geto.feature.appsettings

import com.android.geto.core.domain.model.AppSetting

internal class ItemDelete(
    private val onDeleteUserAppSettingsItem: (AppSetting) -> Unit,
    private val settingsItem: AppSetting
) : () -> Unit {
    override fun invoke() = onDeleteUserAppSettingsItem(settingsItem)
}

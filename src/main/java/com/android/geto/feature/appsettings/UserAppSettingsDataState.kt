/*
 * Models three states of a user app settings list: still loading, nothing to show, or a list of
 * AppSetting.
 */
package com.android.geto.feature.appsettings

import com.android.geto.core.domain.model.AppSetting

sealed interface UserAppSettingsDataState {
    data object Loading : UserAppSettingsDataState
    data object Empty : UserAppSettingsDataState
    data class ShowUserAppSettingsList(val userAppSettingsList : List<AppSetting>) : UserAppSettingsDataState
}

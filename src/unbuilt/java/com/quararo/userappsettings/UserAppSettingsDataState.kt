package com.quararo.userappsettings

import com.core.model.UserAppSettingsItem

/**
 * These states are exclusive; only the loaded state carries a list.
 */
sealed interface UserAppSettingsDataState {
    data object Loading : UserAppSettingsDataState
    data object Empty : UserAppSettingsDataState
    data class ShowUserAppSettingsList(val userAppSettingsList : List<UserAppSettingsItem>) : UserAppSettingsDataState
}

package com.android.geto.core.domain.model

/**
 * One setting of an app: the value written to [settingType]'s table under [key] when the app is
 * launched, and the value written back when it is reverted. A null id means not stored yet.
 */
data class AppSetting(
    val id: Int? = null,
    val enabled: Boolean,
    val settingType: SettingType,
    val packageName: String,
    val label: String,
    val key: String,
    val valueOnLaunch: String,
    val valueOnRevert: String,
)

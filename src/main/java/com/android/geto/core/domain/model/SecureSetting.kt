package com.android.geto.core.domain.model

/**
 * One row of a Settings table; a SQL NULL stays null.
 */
data class SecureSetting(
    val settingType: SettingType,
    val id: Long?,
    val name: String?,
    val value: String?,
)

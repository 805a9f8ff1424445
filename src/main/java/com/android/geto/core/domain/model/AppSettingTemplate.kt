package com.android.geto.core.domain.model

import kotlinx.serialization.Serializable

/**
 * A ready-made setting the add dialog can be filled with.
 */
@Serializable
data class AppSettingTemplate(
    val settingType: SettingType,
    val label: String,
    val key: String,
    val valueOnLaunch: String,
    val valueOnRevert: String,
)

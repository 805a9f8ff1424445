/*
 * Stores one app setting as a row of a Room table, with the same fields as the domain AppSetting.
 */
package com.android.geto.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.geto.core.domain.model.SettingType

/**
 * Inserting a row with a null id lets Room generate one.
 */
@Entity
data class AppSettingEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val enabled: Boolean,
    val settingType: SettingType,
    val packageName: String,
    val label: String,
    val key: String,
    val valueOnLaunch: String,
    val valueOnRevert: String,
)

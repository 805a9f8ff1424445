/*
 * Room database that holds the single AppSettingEntity table at schema version 1, with no exported
 * schema; its DAO is the only way to reach the data.
 */
package com.android.geto.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.android.geto.core.database.dao.AppSettingsDao
import com.android.geto.core.database.model.AppSettingEntity

@Database(entities = [AppSettingEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appSettingsDao(): AppSettingsDao
}

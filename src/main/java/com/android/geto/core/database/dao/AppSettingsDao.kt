/*
 * Room DAO for the AppSettingEntity table: single-row upsert and delete, whole-table and
 * per-package reads as flows, and a bulk delete by package names.
 */
package com.android.geto.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.android.geto.core.database.model.AppSettingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppSettingsDao {
    @Upsert
    suspend fun upsertAppSettingEntity(entity: AppSettingEntity)

    /**
     * Matches rows by primary key, so an entity with a null id deletes nothing.
     */
    @Delete
    suspend fun deleteAppSettingEntity(entity: AppSettingEntity)

    @Query("SELECT * FROM AppSettingEntity WHERE packageName = :packageName")
    fun getAppSettingEntitiesByPackageName(packageName: String): Flow<List<AppSettingEntity>>

    @Query("SELECT * FROM AppSettingEntity")
    fun getAppSettingEntities(): Flow<List<AppSettingEntity>>

    @Query("DELETE FROM AppSettingEntity WHERE packageName IN (:packageNames)")
    suspend fun deleteAppSettingEntitiesByPackageName(packageNames: List<String>)
}

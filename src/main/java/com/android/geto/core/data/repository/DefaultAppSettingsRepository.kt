/*
 * Room-backed store of per-app settings. Reads come from the DAO as flows and are mapped to the
 * domain AppSetting, and writes are mapped the other way before they reach the DAO. The two
 * private mappers copy all eight fields one to one, so a field added to either model must be added
 * to both mappers.
 */
package com.android.geto.core.data.repository

import com.android.geto.core.database.dao.AppSettingsDao
import com.android.geto.core.database.model.AppSettingEntity
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.repository.AppSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultAppSettingsRepository @Inject constructor(
    private val appSettingsDao: AppSettingsDao,
) : AppSettingsRepository {
    /**
     * Room re-emits whenever the AppSettingEntity table changes, and each emission maps the whole
     * list again.
     */
    override val appSettings: Flow<List<AppSetting>> =
        appSettingsDao.getAppSettingEntities().map { entities -> entities.map { it.asExternalModel() } }

    override fun getAppSettingsByPackageName(packageName: String): Flow<List<AppSetting>> =
        appSettingsDao.getAppSettingEntitiesByPackageName(packageName)
            .map { entities -> entities.map { it.asExternalModel() } }

    override suspend fun upsertAppSetting(appSetting: AppSetting) {
        appSettingsDao.upsertAppSettingEntity(appSetting.asEntity())
    }

    override suspend fun deleteAppSetting(appSetting: AppSetting) {
        appSettingsDao.deleteAppSettingEntity(appSetting.asEntity())
    }

    override suspend fun deleteAppSettingsByPackageName(packageNames: List<String>) {
        // Removes every row whose package is in the list in a single DELETE statement.
        appSettingsDao.deleteAppSettingEntitiesByPackageName(packageNames)
    }
}

private fun AppSettingEntity.asExternalModel() = AppSetting(
    id = id,
    enabled = enabled,
    settingType = settingType,
    packageName = packageName,
    label = label,
    key = key,
    valueOnLaunch = valueOnLaunch,
    valueOnRevert = valueOnRevert,
)

private fun AppSetting.asEntity() = AppSettingEntity(
    id = id,
    enabled = enabled,
    settingType = settingType,
    packageName = packageName,
    label = label,
    key = key,
    valueOnLaunch = valueOnLaunch,
    valueOnRevert = valueOnRevert,
)

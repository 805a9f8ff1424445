/*
 * Stores each app's settings and exposes them as flows; the use cases read the current list once
 * with first().
 */
package com.android.geto.core.domain.repository

import com.android.geto.core.domain.model.AppSetting
import kotlinx.coroutines.flow.Flow

interface AppSettingsRepository {
    val appSettings: Flow<List<AppSetting>>

    fun getAppSettingsByPackageName(packageName: String): Flow<List<AppSetting>>

    suspend fun upsertAppSetting(appSetting: AppSetting)

    suspend fun deleteAppSetting(appSetting: AppSetting)

    /**
     * Takes a list, so CleanAppSettingsUseCase removes every uninstalled package in one call.
     */
    suspend fun deleteAppSettingsByPackageName(packageNames: List<String>)
}

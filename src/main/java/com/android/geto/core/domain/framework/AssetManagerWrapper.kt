/*
 * Loads the list of AppSettingTemplate values through a suspending call.
 */
package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.AppSettingTemplate

interface AssetManagerWrapper {
    suspend fun getAppSettingTemplates(): List<AppSettingTemplate>
}

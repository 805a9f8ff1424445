/*
 * Writes and searches Android settings through SecureSettingsWrapper. Applying and reverting share
 * one wrapper call. They differ only in which value of each AppSetting they write: valueOnLaunch
 * or valueOnRevert.
 */
package com.android.geto.core.data.repository

import com.android.geto.core.domain.framework.SecureSettingsWrapper
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType
import com.android.geto.core.domain.repository.SecureSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultSecureSettingsRepository @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val secureSettingsWrapper: SecureSettingsWrapper,
) : SecureSettingsRepository {
    override suspend fun applySecureSettings(appSettings: List<AppSetting>): Boolean =
        secureSettingsWrapper.putSecureSettings(appSettings) { it.valueOnLaunch }

    override suspend fun revertSecureSettings(appSettings: List<AppSetting>): Boolean =
        secureSettingsWrapper.putSecureSettings(appSettings) { it.valueOnRevert }

    override suspend fun getSecureSettingsByName(settingType: SettingType, text: String): List<SecureSetting> {
        // The wrapper reads every setting of the requested type; only the filtering below moves to
        // the injected dispatcher.
        val secureSettings = secureSettingsWrapper.getSecureSettings(settingType)

        return withContext(defaultDispatcher) {
            // The match is case-sensitive and a null name never matches. For text "font",
            // "font_scale" matches but "Font_scale" does not.
            secureSettings.filter { it.name?.contains(text) == true }
        }
    }
}

/*
 * Adds a setting only when its package has no setting with the same key, so keys stay unique per
 * package.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.AddAppSettingResult
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.repository.AppSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AddAppSettingUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
) {
    /**
     * A key the package already has is refused and nothing is written.
     */
    suspend operator fun invoke(appSetting: AppSetting): AddAppSettingResult {
        // first() takes the current list once instead of collecting the flow.
        val appSettings = appSettingsRepository.getAppSettingsByPackageName(appSetting.packageName).first()

        // Example: with existing keys [a, b], adding b returns FAILED and stores nothing, while
        // adding c is upserted.
        if (appSettings.map { it.key }.contains(appSetting.key)) {
            return AddAppSettingResult.FAILED
        }

        appSettingsRepository.upsertAppSetting(appSetting)

        return AddAppSettingResult.SUCCESS
    }
}

package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.repository.AppSettingsRepository
import com.android.geto.core.domain.repository.SecureSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Writes the revert values of the package's enabled settings back.
 */
class RevertAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val secureSettingsRepository: SecureSettingsRepository,
) {
    suspend operator fun invoke(packageName: String): AppSettingsResult {
        val appSettings = appSettingsRepository.getAppSettingsByPackageName(packageName).first()

        if (appSettings.isEmpty()) return AppSettingsResult.EmptyAppSettings

        if (appSettings.none { it.enabled }) return AppSettingsResult.DisabledAppSettings

        return if (secureSettingsRepository.revertSecureSettings(appSettings)) {
            AppSettingsResult.Success
        } else {
            AppSettingsResult.Failure
        }
    }
}

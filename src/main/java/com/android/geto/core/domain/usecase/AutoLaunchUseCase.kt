/*
 * Gates ApplyAppSettingsUseCase on the useAutoLaunch preference, so turning the preference off
 * stops every automatic write without touching the stored settings.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.repository.AppSettingsRepository
import com.android.geto.core.domain.repository.SecureSettingsRepository
import com.android.geto.core.domain.repository.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Applies the package's settings when the auto launch preference is on; NoResult when it is off.
 */
class AutoLaunchUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    appSettingsRepository: AppSettingsRepository,
    secureSettingsRepository: SecureSettingsRepository,
) {
    /**
     * Built from the injected repositories instead of being injected itself, so it writes through
     * the same repositories this class received.
     */
    private val applyAppSettingsUseCase = ApplyAppSettingsUseCase(appSettingsRepository, secureSettingsRepository)

    suspend operator fun invoke(packageName: String): AppSettingsResult =
        if (userDataRepository.userData.first().useAutoLaunch) {
            applyAppSettingsUseCase(packageName)
        } else {
            AppSettingsResult.NoResult
        }
}

/*
 * Mirrors ApplyAppSettingsUseCase with the same empty and enabled checks, but passes
 * revertSecureSettings, so a package with only disabled settings writes nothing back.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.repository.AppSettingsRepository
import com.android.geto.core.domain.repository.SecureSettingsRepository
import javax.inject.Inject

/**
 * Writes the revert values of the package's enabled settings back.
 */
class RevertAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val secureSettingsRepository: SecureSettingsRepository,
) {
    suspend operator fun invoke(packageName: String): AppSettingsResult =
        appSettingsRepository.writeAppSettings(packageName, secureSettingsRepository::revertSecureSettings)
}

/*
 * Compares the stored settings' packages with the installed non-system apps and deletes the
 * settings of every package missing from that set.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.framework.PackageManagerWrapper
import com.android.geto.core.domain.repository.AppSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Deletes, in one call, the settings of every package that is no longer installed.
 */
class CleanAppSettingsUseCase @Inject constructor(
    private val packageManagerWrapper: PackageManagerWrapper,
    private val appSettingsRepository: AppSettingsRepository,
) {
    suspend operator fun invoke() {
        // A set makes each membership test below constant time.
        val installedPackageNames = packageManagerWrapper.getNonSystemApps().map { it.packageName }.toSet()

        // Example: stored packages [a, a, b] with installed {a} give [b] after filterNot, and
        // distinct keeps one b; with nothing stale, an empty list is still passed.
        val uninstalledPackageNames = appSettingsRepository.appSettings.first().map { it.packageName }
            .filterNot { it in installedPackageNames }.distinct()

        appSettingsRepository.deleteAppSettingsByPackageName(uninstalledPackageNames)
    }
}

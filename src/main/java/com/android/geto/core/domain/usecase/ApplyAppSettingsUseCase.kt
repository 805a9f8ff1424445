/*
 * Apply and revert share writeAppSettings and differ only in which repository call they pass in.
 * The helper is internal, so only this module's code can call it.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.repository.AppSettingsRepository
import com.android.geto.core.domain.repository.SecureSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Writes the launch values of the package's enabled settings.
 */
class ApplyAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val secureSettingsRepository: SecureSettingsRepository,
) {
    suspend operator fun invoke(packageName: String): AppSettingsResult =
        appSettingsRepository.writeAppSettings(packageName, secureSettingsRepository::applySecureSettings)
}

/**
 * Hands the package's settings to [write] when one of them is enabled; tells what came of it.
 */
internal suspend fun AppSettingsRepository.writeAppSettings(
    packageName: String,
    write: suspend (List<AppSetting>) -> Boolean,
): AppSettingsResult {
    // The list includes disabled settings; the whole list goes to write, and choosing the enabled
    // ones is left to the writer.
    val appSettings = getAppSettingsByPackageName(packageName).first()

    // Example: [a disabled, b disabled] returns DisabledAppSettings without writing anything,
    // while [a disabled, b enabled] goes on to write.
    if (appSettings.isEmpty()) return AppSettingsResult.EmptyAppSettings

    if (appSettings.none { it.enabled }) return AppSettingsResult.DisabledAppSettings

    // A false from write becomes Failure, which the settings screen answers with the permission
    // dialog.
    return if (write(appSettings)) AppSettingsResult.Success else AppSettingsResult.Failure
}

/*
 * Turns usage events from a time window into apply and revert calls in event order. An app that
 * was opened and then closed within the window therefore ends reverted.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.framework.UsageStatsManagerWrapper
import javax.inject.Inject

class ForegroundServiceAppSettingsUseCase @Inject constructor(
    private val usageStatsManagerWrapper: UsageStatsManagerWrapper,
    private val applyAppSettingsUseCase: ApplyAppSettingsUseCase,
    private val revertAppSettingsUseCase: RevertAppSettingsUseCase,
) {
    /**
     * In event order, applies the settings of each app that came to the foreground between the two
     * times and reverts those of each app that left it.
     */
    suspend operator fun invoke(beginTime: Long, endTime: Long) {
        // Each call finishes before the next event starts, and the results are dropped; an app
        // without settings just yields EmptyAppSettings.
        usageStatsManagerWrapper.getUsageEvents(beginTime, endTime).forEach { usageEvent ->
            if (usageEvent.foreground) {
                applyAppSettingsUseCase(usageEvent.packageName)
            } else {
                revertAppSettingsUseCase(usageEvent.packageName)
            }
        }
    }
}

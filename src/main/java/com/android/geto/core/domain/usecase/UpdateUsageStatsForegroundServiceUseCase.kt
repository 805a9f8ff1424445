/*
 * Toggles the usage stats foreground service based on its current isActive value, but only after
 * confirming usage access.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager
import com.android.geto.core.domain.framework.UsageStatsManagerWrapper
import javax.inject.Inject

class UpdateUsageStatsForegroundServiceUseCase @Inject constructor(
    private val usageStatsForegroundServiceManager: UsageStatsForegroundServiceManager,
    private val usageStatsManagerWrapper: UsageStatsManagerWrapper,
) {
    /**
     * Starts the service, or stops it when it runs. False, and nothing changes, without usage
     * access.
     */
    operator fun invoke(): Boolean {
        if (!usageStatsManagerWrapper.isUsageStatsPermissionGranted()) return false

        // isActive.value is read once, so a single call flips the state: an active service is
        // stopped and an inactive one is started.
        if (usageStatsForegroundServiceManager.isActive.value) {
            usageStatsForegroundServiceManager.stopForegroundService()
        } else {
            usageStatsForegroundServiceManager.startForegroundService()
        }

        return true
    }
}

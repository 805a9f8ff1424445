/*
 * Reports usage access and the foreground changes within a time range, which
 * ForegroundServiceAppSettingsUseCase turns into apply and revert calls.
 */
package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.GetoUsageEvent

interface UsageStatsManagerWrapper {
    /**
     * Whether the user gave this app usage access.
     */
    fun isUsageStatsPermissionGranted(): Boolean

    /**
     * The apps that came to the foreground or left it between the two times, in order.
     */
    suspend fun getUsageEvents(beginTime: Long, endTime: Long): List<GetoUsageEvent>
}

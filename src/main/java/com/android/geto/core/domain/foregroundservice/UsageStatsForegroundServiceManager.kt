/*
 * Starts and stops the usage-stats foreground service, and publishes the isActive flag as a
 * StateFlow.
 */
package com.android.geto.core.domain.foregroundservice

import kotlinx.coroutines.flow.StateFlow

interface UsageStatsForegroundServiceManager {
    val isActive: StateFlow<Boolean>

    fun startForegroundService()

    fun stopForegroundService()
}

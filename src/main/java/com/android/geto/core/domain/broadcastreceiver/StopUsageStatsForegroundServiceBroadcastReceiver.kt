/*
 * Holds the action string that DefaultBroadcastReceiverController matches to stop the usage-stats
 * foreground service.
 */
package com.android.geto.core.domain.broadcastreceiver

/**
 * The receiver that stops the usage-stats foreground service from its notification's action.
 */
interface StopUsageStatsForegroundServiceBroadcastReceiver {
    companion object {
        const val ACTION_STOP_USAGE_STATS_FOREGROUND_SERVICE = "ACTION_STOP_USAGE_STATS_FOREGROUND_SERVICE"
    }
}

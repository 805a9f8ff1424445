/*
 * Runs as a foreground service that, once a second, hands the use case the time window since its
 * previous call. Its notification comes from the notification wrapper and is given the stop
 * broadcast receiver. Binding returns a plain Binder with no methods of its own; the manager uses
 * it only to observe the connection.
 */
package com.android.geto.foregroundservice

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver
import com.android.geto.core.domain.framework.NotificationManagerWrapper
import com.android.geto.core.domain.usecase.ForegroundServiceAppSettingsUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While it runs, an app coming to the foreground gets its enabled settings applied, and leaving it
 * reverts them.
 */
@AndroidEntryPoint
class UsageStatsService : Hilt_UsageStatsService() {
    @Inject
    lateinit var notificationManagerWrapper: NotificationManagerWrapper

    @Inject
    lateinit var foregroundServiceAppSettingsUseCase: ForegroundServiceAppSettingsUseCase

    @Inject
    lateinit var stopUsageStatsForegroundServiceBroadcastReceiver: StopUsageStatsForegroundServiceBroadcastReceiver

    /**
     * SupervisorJob on Default keeps the polling loop off the main thread. onDestroy cancels it,
     * which ends the loop at its next delay.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val binder = Binder()

    override fun onCreate() {
        // Injects the fields first.
        super.onCreate()

        // The notification id must be non-zero for startForeground. The special-use type is passed
        // from Android 14 on, and 0 on older versions.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notificationManagerWrapper.getUsageStatsForegroundServiceNotification(stopUsageStatsForegroundServiceBroadcastReceiver),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            } else {
                0
            },
        )

        serviceScope.launch {
            // Windows are back to back: each end becomes the next begin, so no time is skipped
            // even when the use case is slow. For example, starting at 0, the first call gets 0 to
            // 1000. If that call takes 300 ms, the next delay ends at 2300 and the next call gets
            // 1000 to 2300.
            var beginTime = System.currentTimeMillis()

            while (isActive) {
                delay(POLL_INTERVAL_MILLIS)
                val endTime = System.currentTimeMillis()
                foregroundServiceAppSettingsUseCase(beginTime, endTime)
                beginTime = endTime
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_ID = 1

        const val POLL_INTERVAL_MILLIS = 1_000L
    }
}

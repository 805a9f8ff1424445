/*
 * Carries out the actions the two broadcast receivers forward, dispatching on the intent's action
 * string. A revert request runs the revert use case for the named package on a background scope.
 * The notification is removed only when the use case reports success. A stop request stops the
 * usage-stats foreground service right away. Intents with any other action are ignored.
 */
package com.android.geto.broadcastreceiver

import android.content.Intent
import com.android.geto.core.domain.broadcastreceiver.BroadcastReceiverController
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver
import com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager
import com.android.geto.core.domain.framework.NotificationManagerWrapper
import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.usecase.RevertAppSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DefaultBroadcastReceiverController @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val revertAppSettingsUseCase: RevertAppSettingsUseCase,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val usageStatsForegroundServiceManager: UsageStatsForegroundServiceManager,
) : BroadcastReceiverController {
    /**
     * SupervisorJob keeps one failed revert from cancelling the scope, so later broadcasts can
     * still launch work; the injected dispatcher runs that work off the receiver's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun onReceive(intent: Intent) {
        when (intent.action) {
            RevertSettingsBroadcastReceiver.ACTION_REVERT_SETTINGS -> {
                // An intent with no package name is dropped before any work starts.
                val packageName =
                    intent.getStringExtra(RevertSettingsBroadcastReceiver.EXTRA_PACKAGE_NAME) ?: return
                // A missing id reads as 0, and after a successful revert the cancel then targets
                // notification id 0.
                val notificationId =
                    intent.getIntExtra(RevertSettingsBroadcastReceiver.EXTRA_NOTIFICATION_ID, 0)

                // The notification stays while reverting fails, so it can be tried again.
                scope.launch {
                    if (revertAppSettingsUseCase(packageName) == AppSettingsResult.Success) {
                        notificationManagerWrapper.cancel(notificationId)
                    }
                }
            }

            StopUsageStatsForegroundServiceBroadcastReceiver.ACTION_STOP_USAGE_STATS_FOREGROUND_SERVICE -> {
                usageStatsForegroundServiceManager.stopForegroundService()
            }
        }
    }
}

/*
 * Builds and posts the app's notifications: the per-package revert notification and the foreground
 * service's notification. Each one carries an action that broadcasts to the matching receiver, and
 * the receivers are passed in as their domain interfaces.
 */
package com.android.geto.core.domain.framework

import android.app.Notification
import android.graphics.drawable.Drawable
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver

interface NotificationManagerWrapper {
    /**
     * Tells that [packageName]'s settings are applied; its action broadcasts to
     * [revertSettingsBroadcastReceiver] to revert them. The id is packageName.hashCode().
     */
    fun notifyRevertNotification(
        packageName: String,
        appName: String,
        icon: Drawable?,
        revertSettingsBroadcastReceiver: RevertSettingsBroadcastReceiver,
    )

    /**
     * DefaultBroadcastReceiverController calls this with the id taken from the revert intent,
     * after a successful revert.
     */
    fun cancel(id: Int)

    /**
     * The usage-stats foreground service's ongoing notification; its action broadcasts to
     * [stopUsageStatsForegroundServiceBroadcastReceiver] to stop the service.
     */
    fun getUsageStatsForegroundServiceNotification(
        stopUsageStatsForegroundServiceBroadcastReceiver: StopUsageStatsForegroundServiceBroadcastReceiver,
    ): Notification
}

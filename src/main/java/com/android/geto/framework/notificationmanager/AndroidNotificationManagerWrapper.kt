/*
 * Builds and posts the app's notifications on one shared channel. A per-package notification
 * carries a single action that broadcasts a revert request. A second, ongoing notification is
 * returned to the caller, and its action broadcasts a stop for the usage stats service. Both
 * builders create the channel first, and cancel removes a notification by the id it was posted
 * under.
 */
package com.android.geto.framework.notificationmanager

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.android.geto.R
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver
import com.android.geto.core.domain.framework.NotificationManagerWrapper
import javax.inject.Inject

class AndroidNotificationManagerWrapper @Inject constructor(
    private val context: Context,
) : NotificationManagerWrapper {
    private val notificationManager = NotificationManagerCompat.from(context)

    override fun notifyRevertNotification(
        packageName: String,
        appName: String,
        icon: Drawable?,
        revertSettingsBroadcastReceiver: RevertSettingsBroadcastReceiver,
    ) {
        // Called on every post rather than once; creating a channel that already exists leaves it
        // in place, so repeat calls do no harm.
        createNotificationChannel()

        // One notification per package: a later one for the same package replaces it.
        val notificationId = packageName.hashCode()

        // Targets the receiver's class explicitly; the extras carry the package and the same id
        // the notification is posted under.
        val intent = Intent(context, revertSettingsBroadcastReceiver::class.java).apply {
            action = RevertSettingsBroadcastReceiver.ACTION_REVERT_SETTINGS
            putExtra(RevertSettingsBroadcastReceiver.EXTRA_PACKAGE_NAME, packageName)
            // Every revert intent has the same class and action, and extras do not count when the
            // system matches pending intents, so without distinct request codes
            // FLAG_UPDATE_CURRENT would overwrite one package's extras with another's.
            putExtra(RevertSettingsBroadcastReceiver.EXTRA_NOTIFICATION_ID, notificationId)
        }

        // The request code keeps each package's pending intent, and its extras, apart.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // A null app icon gives no large icon, and the action's 0 means it has no icon of its own.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(icon?.toBitmap())
            .setContentTitle(appName)
            .setContentText(context.getString(R.string.revert_notification_text))
            .addAction(0, context.getString(R.string.revert), pendingIntent)
            .build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Takes the id a notification was posted under; for revert notifications that is the package
     * name's hash code.
     */
    override fun cancel(id: Int) {
        notificationManager.cancel(id)
    }

    override fun getUsageStatsForegroundServiceNotification(
        stopUsageStatsForegroundServiceBroadcastReceiver: StopUsageStatsForegroundServiceBroadcastReceiver,
    ): Notification {
        createNotificationChannel()

        val intent = Intent(context, stopUsageStatsForegroundServiceBroadcastReceiver::class.java).apply {
            action = StopUsageStatsForegroundServiceBroadcastReceiver.ACTION_STOP_USAGE_STATS_FOREGROUND_SERVICE
        }

        // A fixed request code is enough here: this intent's class and action differ from every
        // revert intent, so it never matches one, and a second call only updates the single stop
        // intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // Returned without being posted; ongoing, so the user cannot swipe it away while it is
        // shown.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.usage_stats_service))
            .setContentText(context.getString(R.string.usage_stats_service_notification_text))
            .setOngoing(true)
            .addAction(0, context.getString(R.string.stop), pendingIntent)
            .build()
    }

    // Android 8 and later drop notifications whose channel does not exist.
    private fun createNotificationChannel() {
        // Default importance applies only on first creation; after that the user's own choice for
        // the channel wins over what is passed here.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel)).build(),
        )
    }

    private companion object {
        /**
         * Both kinds of notification use this channel; a different id would create a new channel
         * and leave the old one in the system settings.
         */
        const val CHANNEL_ID = "Geto"
    }
}

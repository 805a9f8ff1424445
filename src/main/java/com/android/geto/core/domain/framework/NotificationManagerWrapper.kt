package com.android.geto.core.domain.framework

import android.graphics.drawable.Drawable
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver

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

    fun cancel(id: Int)
}

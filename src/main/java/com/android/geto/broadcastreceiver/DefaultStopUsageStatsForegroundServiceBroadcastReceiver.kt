/*
 * Receiver for stop-service intents. The base onReceive injects it through Hilt, and the intent
 * then goes to the shared BroadcastReceiverController, which stops the usage-stats service.
 */
package com.android.geto.broadcastreceiver

import android.content.Context
import android.content.Intent
import com.android.geto.core.domain.broadcastreceiver.BroadcastReceiverController
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DefaultStopUsageStatsForegroundServiceBroadcastReceiver :
    Hilt_DefaultStopUsageStatsForegroundServiceBroadcastReceiver(),
    StopUsageStatsForegroundServiceBroadcastReceiver {
    /**
     * Set by the base class's onReceive; reading it before that throws for an uninitialised
     * lateinit.
     */
    @Inject
    lateinit var broadcastReceiverController: BroadcastReceiverController

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the controller first.
        super.onReceive(context, intent)
        broadcastReceiverController.onReceive(intent)
    }
}

/*
 * Single entry point that both receivers forward their intents to; the implementation switches on
 * the intent's action.
 */
package com.android.geto.core.domain.broadcastreceiver

import android.content.Intent

/**
 * Does the work of the app's broadcast receivers.
 */
interface BroadcastReceiverController {
    fun onReceive(intent: Intent)
}

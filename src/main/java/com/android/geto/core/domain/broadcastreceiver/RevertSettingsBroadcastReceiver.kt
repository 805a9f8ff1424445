/*
 * Holds the action and extra keys that both sides of the revert intent use: the code that builds
 * it and DefaultBroadcastReceiverController, which reads it. The two sides must share these
 * constants for a revert to reach the controller.
 */
package com.android.geto.core.domain.broadcastreceiver

/**
 * The receiver that reverts a package's settings when the revert notification's action is tapped.
 */
interface RevertSettingsBroadcastReceiver {
    companion object {
        const val ACTION_REVERT_SETTINGS = "ACTION_REVERT_SETTINGS"

        const val EXTRA_PACKAGE_NAME = "package_name"

        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}

/*
 * Sets the BroadcastReceiverController dependency on a
 * DefaultStopUsageStatsForegroundServiceBroadcastReceiver.
 */
package com.android.geto.broadcastreceiver;

import com.android.geto.core.domain.broadcastreceiver.BroadcastReceiverController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class DefaultStopUsageStatsForegroundServiceBroadcastReceiver_MembersInjector {
  public static void injectBroadcastReceiverController(
      DefaultStopUsageStatsForegroundServiceBroadcastReceiver instance,
      BroadcastReceiverController broadcastReceiverController) {
    // A direct field write: the field must be non-private and reachable from this package, or this
    // assignment will not compile.
    instance.broadcastReceiverController = broadcastReceiverController;
  }
}

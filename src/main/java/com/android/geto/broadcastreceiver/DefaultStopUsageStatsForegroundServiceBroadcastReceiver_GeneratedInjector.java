/*
 * The component implements this so the base receiver class can inject the stop-usage-stats
 * receiver.
 */
package com.android.geto.broadcastreceiver;

public interface DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector {
  void injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver(
      DefaultStopUsageStatsForegroundServiceBroadcastReceiver defaultStopUsageStatsForegroundServiceBroadcastReceiver);
}

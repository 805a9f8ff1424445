/*
 * Creates DefaultStopUsageStatsForegroundServiceBroadcastReceiver instances.
 */
package com.android.geto.broadcastreceiver;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class DefaultStopUsageStatsForegroundServiceBroadcastReceiver_Factory implements Provider<DefaultStopUsageStatsForegroundServiceBroadcastReceiver> {
  // Calls the no-argument constructor and leaves all fields unset; the members injector fills them
  // in afterwards.
  public static DefaultStopUsageStatsForegroundServiceBroadcastReceiver newInstance() {
    return new DefaultStopUsageStatsForegroundServiceBroadcastReceiver();
  }
}

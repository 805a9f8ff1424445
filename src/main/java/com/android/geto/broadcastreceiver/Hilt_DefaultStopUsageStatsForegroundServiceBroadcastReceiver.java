/*
 * Injects the stop-usage-stats receiver's dependencies once per instance, using the component
 * found from the context of the first broadcast it receives. Because onReceive only injects, an
 * overriding subclass must call super.onReceive before using its fields.
 */
package com.android.geto.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DefaultStopUsageStatsForegroundServiceBroadcastReceiver extends BroadcastReceiver {
  /**
   * Read outside the lock, so volatile is needed for other threads to see the update.
   */
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // The outer check avoids locking after injection is done; the inner check makes only one
    // thread inject.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver(UnsafeCasts.<DefaultStopUsageStatsForegroundServiceBroadcastReceiver>unsafeCast(this));
          // Set after the injector call, so an exception leaves the flag false and injection is
          // tried again on the next broadcast.
          injected = true;
        }
      }
    }
  }
}

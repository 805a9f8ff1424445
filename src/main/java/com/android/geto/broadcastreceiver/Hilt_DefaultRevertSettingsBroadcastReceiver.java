/*
 * Injects the receiver's dependencies at the start of a broadcast, at most once per instance,
 * using the component found from the received context. Subclasses that override onReceive must
 * call super.onReceive first, or no injection happens.
 */
package com.android.geto.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DefaultRevertSettingsBroadcastReceiver extends BroadcastReceiver {
  /**
   * volatile lets the unsynchronized first check see a true value written by another thread.
   */
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // Double-checked locking: the common already-injected path skips the lock, and the second
    // check inside stops two threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DefaultRevertSettingsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDefaultRevertSettingsBroadcastReceiver(UnsafeCasts.<DefaultRevertSettingsBroadcastReceiver>unsafeCast(this));
          // The flag is set only after injection succeeds, so if injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }
}

/*
 * Creates DefaultRevertSettingsBroadcastReceiver instances.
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
public abstract class DefaultRevertSettingsBroadcastReceiver_Factory implements Provider<DefaultRevertSettingsBroadcastReceiver> {
  // Uses the no-argument constructor and sets no fields; injection is done separately by the
  // members injector.
  public static DefaultRevertSettingsBroadcastReceiver newInstance() {
    return new DefaultRevertSettingsBroadcastReceiver();
  }
}

/*
 * Sets the receiver's one injected dependency, its BroadcastReceiverController, from a value the
 * component supplies.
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
public abstract class DefaultRevertSettingsBroadcastReceiver_MembersInjector {
  public static void injectBroadcastReceiverController(
      DefaultRevertSettingsBroadcastReceiver instance,
      BroadcastReceiverController broadcastReceiverController) {
    // Assigns the field directly, so broadcastReceiverController must stay visible to this package
    // and not be private.
    instance.broadcastReceiverController = broadcastReceiverController;
  }
}

/*
 * Static setters that write each of a UsageStatsService's three dependencies straight into its
 * fields: the notification wrapper, the use case and the stop receiver. The setters do not depend
 * on one another, so they may run in any order, and calling one again overwrites the value set
 * before.
 */
package com.android.geto.foregroundservice;

import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver;
import com.android.geto.core.domain.framework.NotificationManagerWrapper;
import com.android.geto.core.domain.usecase.ForegroundServiceAppSettingsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class UsageStatsService_MembersInjector {
  // Each assigns its field directly, so the fields must stay non-private.
  public static void injectNotificationManagerWrapper(UsageStatsService instance,
      NotificationManagerWrapper notificationManagerWrapper) {
    // No check is made here; whatever reference is passed, null included, becomes the field's
    // value.
    instance.notificationManagerWrapper = notificationManagerWrapper;
  }

  public static void injectForegroundServiceAppSettingsUseCase(UsageStatsService instance,
      ForegroundServiceAppSettingsUseCase foregroundServiceAppSettingsUseCase) {
    instance.foregroundServiceAppSettingsUseCase = foregroundServiceAppSettingsUseCase;
  }

  public static void injectStopUsageStatsForegroundServiceBroadcastReceiver(
      UsageStatsService instance,
      StopUsageStatsForegroundServiceBroadcastReceiver stopUsageStatsForegroundServiceBroadcastReceiver) {
    instance.stopUsageStatsForegroundServiceBroadcastReceiver = stopUsageStatsForegroundServiceBroadcastReceiver;
  }
}

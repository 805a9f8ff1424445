package com.android.geto;

import com.android.geto.broadcastreceiver.DefaultRevertSettingsBroadcastReceiver_GeneratedInjector;
import com.android.geto.broadcastreceiver.DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. It injects the application and both broadcast receivers, and it
 * builds the activity-retained and service components through its builder entry points.
 */
public abstract class GetoApplication_HiltComponents$SingletonC implements GetoApplication_GeneratedInjector,
    DefaultRevertSettingsBroadcastReceiver_GeneratedInjector,
    DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}

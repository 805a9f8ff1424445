/*
 * Declares one nested component type for each Hilt scope: singleton, activity-retained, activity,
 * view model and service. Each is an abstract class that joins the injector interfaces of the
 * classes it injects with the entry points Hilt's managers reach by casting the component, as
 * Hilt_MainActivity does when it casts to MainActivity_GeneratedInjector. SingletonC is the root
 * and builds ActivityRetainedC and ServiceC through its builder entry points, and
 * ActivityRetainedC in turn builds ActivityC. ViewModelC serves HiltViewModelFactory. A new
 * injectable class in a scope has to appear in that component's implements list, or the cast that
 * injects it fails.
 */
package com.android.geto;

import com.android.geto.broadcastreceiver.DefaultRevertSettingsBroadcastReceiver_GeneratedInjector;
import com.android.geto.broadcastreceiver.DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector;
import com.android.geto.foregroundservice.UsageStatsService_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The components of the app's dependency graph; DaggerGetoApplication_HiltComponents_SingletonC
 * implements them.
 */
public final class GetoApplication_HiltComponents {
  /**
   * Private so the class cannot be instantiated; it only groups the nested components.
   */
  private GetoApplication_HiltComponents() {
  }

  /**
   * Activity-level component. It injects MainActivity and exposes the default ViewModel factory and
   * creator entry points to Hilt's lifecycle code.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes. Activity components are built from it, and its lifecycle is
   * exposed to the retained component manager.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Service-level component whose only injection target is UsageStatsService.
   */
  public abstract static class ServiceC implements UsageStatsService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Application-wide component. It injects the application and both broadcast receivers, and it
   * builds the activity-retained and service components through its builder entry points.
   */
  public abstract static class SingletonC implements GetoApplication_GeneratedInjector,
      DefaultRevertSettingsBroadcastReceiver_GeneratedInjector,
      DefaultStopUsageStatsForegroundServiceBroadcastReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * ViewModel-level component that exposes the factories entry point HiltViewModelFactory reads.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}

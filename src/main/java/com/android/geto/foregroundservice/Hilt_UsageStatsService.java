/*
 * Base class for UsageStatsService that builds its dependency component lazily. It fills the
 * @Inject fields in onCreate before the framework's own onCreate runs. Both generatedComponent and
 * inject go through componentManager.
 */
package com.android.geto.foregroundservice;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsageStatsService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Subclasses must call super.onCreate first so their fields are injected before use.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    // Returns the component object, which inject casts to UsageStatsService_GeneratedInjector.
    return this.componentManager().generatedComponent();
  }

  /**
   * Created on first use; the volatile check skips the lock afterwards.
   */
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // injected is set before the injection call, so any second call, even one made during
    // injection, does nothing.
    if (!injected) {
      injected = true;
      ((UsageStatsService_GeneratedInjector) this.generatedComponent()).injectUsageStatsService(UnsafeCasts.<UsageStatsService>unsafeCast(this));
    }
  }
}

/*
 * Builds the app-wide singleton component with this Application as its context, and injects the
 * application's members when onCreate runs. componentManager holds a supplier that builds the
 * component. generatedComponent() gets the component from that manager. hiltInternalInject() casts
 * the component to GetoApplication_GeneratedInjector and injects this instance.
 */
package com.android.geto;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetoApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The manager calls this supplier to build the component; passing this Application to
      // ApplicationContextModule makes it the application context available to bindings.
      return DaggerGetoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GetoApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Generated Application onCreate() injection.
  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so members are already set while the platform's
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls do nothing; because it is set before injecting, a failed
    // injection is not attempted again.
    if (!injected) {
      injected = true;
      ((GetoApplication_GeneratedInjector) generatedComponent()).injectGetoApplication(UnsafeCasts.<GetoApplication>unsafeCast(this));
    }
  }
}

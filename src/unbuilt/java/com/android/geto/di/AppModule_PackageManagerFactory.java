/*
 * Adapts AppModule.packageManager to Dagger's Factory interface: get() takes a Context from the
 * stored provider and passes it to the static packageManager method, which calls the AppModule
 * singleton.
 */
package com.android.geto.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public AppModule_PackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // Nothing is cached here; every get() asks the provider again and calls the module again.
    return packageManager(contextProvider.get());
  }

  public static AppModule_PackageManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_PackageManagerFactory(contextProvider);
  }

  public static PackageManager packageManager(Context context) {
    // Throws if the module returns null instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.packageManager(context));
  }
}

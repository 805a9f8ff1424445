/*
 * Builds GetNonSystemApps by calling its constructor directly with a PackageManager taken from the
 * injected provider, with no module method in between.
 */
package com.core.domain.usecase.userapplist;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNonSystemApps_Factory implements Factory<GetNonSystemApps> {
  private final Provider<PackageManager> packageManagerProvider;

  public GetNonSystemApps_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public GetNonSystemApps get() {
    // The provider is read again and a new GetNonSystemApps is built on every get(); this factory
    // caches nothing.
    return newInstance(packageManagerProvider.get());
  }

  public static GetNonSystemApps_Factory create(Provider<PackageManager> packageManagerProvider) {
    return new GetNonSystemApps_Factory(packageManagerProvider);
  }

  public static GetNonSystemApps newInstance(PackageManager packageManager) {
    return new GetNonSystemApps(packageManager);
  }
}

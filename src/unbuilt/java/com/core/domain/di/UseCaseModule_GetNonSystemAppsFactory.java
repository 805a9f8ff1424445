/*
 * Turns a PackageManager into a GetNonSystemApps use case by passing it to the UseCaseModule
 * singleton's getNonSystemApps method. get() resolves the provider on each call and delegates to
 * the static getNonSystemApps, which callers that already hold a PackageManager can also call
 * directly.
 */
package com.core.domain.di;

import android.content.pm.PackageManager;

import com.core.domain.usecase.userapplist.GetNonSystemApps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_GetNonSystemAppsFactory implements Factory<GetNonSystemApps> {
  private final Provider<PackageManager> packageManagerProvider;

  public UseCaseModule_GetNonSystemAppsFactory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public GetNonSystemApps get() {
    return getNonSystemApps(packageManagerProvider.get());
  }

  public static UseCaseModule_GetNonSystemAppsFactory create(
      Provider<PackageManager> packageManagerProvider) {
    return new UseCaseModule_GetNonSystemAppsFactory(packageManagerProvider);
  }

  public static GetNonSystemApps getNonSystemApps(PackageManager packageManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.getNonSystemApps(packageManager));
  }
}

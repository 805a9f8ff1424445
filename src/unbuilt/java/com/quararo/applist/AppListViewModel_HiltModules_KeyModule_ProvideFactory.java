/*
 * Exposes the AppListViewModel key string as a Dagger Factory. get delegates to provide, which
 * wraps KeyModule.provide in checkNotNullFromProvides so that a null result throws.
 */
package com.quararo.applist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared instance, built on first access through create.
   */
  private static final class InstanceHolder {
    private static final AppListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a Dagger Factory of the UserAppListViewModel key string.
 */
package com.quararo.userapplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAppListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAppListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance created on demand by InstanceHolder is shared by
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserAppListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserAppListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAppListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

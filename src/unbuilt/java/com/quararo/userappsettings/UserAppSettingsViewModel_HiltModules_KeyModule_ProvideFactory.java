/*
 * Exposes KeyModule.provide() as a Dagger Factory that yields the UserAppSettingsViewModel key
 * string.
 */
package com.quararo.userappsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so InstanceHolder keeps one instance, created on first use, for
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserAppSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserAppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes SecureSettingsViewModel's key string as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.quararo.securesettingslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecureSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecureSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared instance until create is first called.
   * Sharing works because the factory keeps no fields.
   */
  private static final class InstanceHolder {
    private static final SecureSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

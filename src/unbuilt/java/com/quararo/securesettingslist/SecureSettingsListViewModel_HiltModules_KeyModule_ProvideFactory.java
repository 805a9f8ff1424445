/*
 * Wraps KeyModule's string binding as a Dagger factory. Both get() and the static provide() return
 * KeyModule.provide() after a null check, and create() returns one shared instance.
 */
package com.quararo.securesettingslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureSettingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecureSettingsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the @Provides method returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(SecureSettingsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE in create(), so every
   * caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final SecureSettingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureSettingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

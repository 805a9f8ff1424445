/*
 * Supplies the AddSettingsDialogViewModel key string to Dagger as a Factory. get and the static
 * provide both return KeyModule.provide's value, passed through
 * Preconditions.checkNotNullFromProvides, which throws rather than letting a null through.
 */
package com.quararo.addsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddSettingsDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared factory is created by JVM class initialization when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

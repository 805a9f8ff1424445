/*
 * Exposes KeyModule.provide() as a Dagger Factory returning the AddSettingsDialogViewModel key
 * string.
 */
package com.quararo.userappsettings.components.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance, created on first use by InstanceHolder, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddSettingsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

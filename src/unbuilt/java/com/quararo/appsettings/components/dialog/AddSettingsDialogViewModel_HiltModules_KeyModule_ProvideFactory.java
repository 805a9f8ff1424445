/*
 * Supplies KeyModule's view-model name as a Dagger Factory of String. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which fails
 * on null.
 */
package com.quararo.appsettings.components.dialog;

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
   * The holder class defers building the one shared instance until create first runs. Sharing
   * works because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

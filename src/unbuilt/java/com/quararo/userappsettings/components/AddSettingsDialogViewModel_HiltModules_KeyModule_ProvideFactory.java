/*
 * Supplies the view model key string from KeyModule.provide() as a Dagger Factory, and
 * checkNotNullFromProvides fails if that method returns null. create() hands out one shared
 * instance.
 */
package com.quararo.userappsettings.components;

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
   * The holder class defers building the single instance until create() first touches it, and JVM
   * class initialization ensures it runs once.
   */
  private static final class InstanceHolder {
    private static final AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

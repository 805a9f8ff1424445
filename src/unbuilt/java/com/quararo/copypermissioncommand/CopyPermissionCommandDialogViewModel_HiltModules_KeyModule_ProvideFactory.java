/*
 * Provides the CopyPermissionCommandDialogViewModel key string as a Dagger Factory. get delegates
 * to provide, which passes KeyModule.provide's value through checkNotNullFromProvides so that a
 * null result throws instead of being returned.
 */
package com.quararo.copypermissioncommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopyPermissionCommandDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Takes no arguments and always returns the same holder instance.
   */
  public static CopyPermissionCommandDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CopyPermissionCommandDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder whose single factory is built when create first touches it.
   */
  private static final class InstanceHolder {
    private static final CopyPermissionCommandDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyPermissionCommandDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

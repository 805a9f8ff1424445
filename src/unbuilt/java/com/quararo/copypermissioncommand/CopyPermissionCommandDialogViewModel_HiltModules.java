/*
 * Registers CopyPermissionCommandDialogViewModel with Dagger under its fully qualified class name.
 * BindsModule contributes it to a multibound ViewModel map keyed by that string, and KeyModule
 * adds the same string to a multibound string set.
 */
package com.quararo.copypermissioncommand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CopyPermissionCommandDialogViewModel_HiltModules {
  private CopyPermissionCommandDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.copypermissioncommand.CopyPermissionCommandDialogViewModel")
    public abstract ViewModel binds(CopyPermissionCommandDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.copypermissioncommand.CopyPermissionCommandDialogViewModel";
    }
  }
}

/*
 * Registers AddSettingsDialogViewModel with Dagger multibindings. BindsModule puts the view model
 * into a String-keyed map of ViewModel, and KeyModule adds its fully qualified class name to a
 * String set.
 */
package com.quararo.appsettings.components.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddSettingsDialogViewModel_HiltModules {
  private AddSettingsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide returns, so the map entry and the set
     * entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.appsettings.components.dialog.AddSettingsDialogViewModel")
    public abstract ViewModel binds(AddSettingsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.appsettings.components.dialog.AddSettingsDialogViewModel";
    }
  }
}

/*
 * Declares two Dagger modules that register AddSettingsDialogViewModel under its fully qualified
 * class name: BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule
 * adds the same name to a String set.
 */
package com.quararo.userappsettings.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddSettingsDialogViewModel_HiltModules {
  private AddSettingsDialogViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quararo.userappsettings.components.AddSettingsDialogViewModel")
    public abstract ViewModel binds(AddSettingsDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that the set entry and the map entry
      // name the same view model.
      return "com.quararo.userappsettings.components.AddSettingsDialogViewModel";
    }
  }
}

/*
 * Registers AddSettingsDialogViewModel through two Dagger modules that share one string key, the
 * class's fully qualified name.
 */
package com.quararo.userappsettings.components.dialog;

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
     * Adds the ViewModel to a ViewModel map under that name, so a lookup by class name finds this
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.userappsettings.components.dialog.AddSettingsDialogViewModel")
    public abstract ViewModel binds(AddSettingsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into a set of strings, character for character equal to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.userappsettings.components.dialog.AddSettingsDialogViewModel";
    }
  }
}

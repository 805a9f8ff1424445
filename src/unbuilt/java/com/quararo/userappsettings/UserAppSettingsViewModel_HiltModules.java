/*
 * Registers UserAppSettingsViewModel through two Dagger modules, both keyed by the class's fully
 * qualified name.
 */
package com.quararo.userappsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAppSettingsViewModel_HiltModules {
  private UserAppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the ViewModel in a ViewModel map under that name, so a lookup by class name reaches
     * this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.userappsettings.UserAppSettingsViewModel")
    public abstract ViewModel binds(UserAppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to a set of strings, spelled exactly like the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.userappsettings.UserAppSettingsViewModel";
    }
  }
}

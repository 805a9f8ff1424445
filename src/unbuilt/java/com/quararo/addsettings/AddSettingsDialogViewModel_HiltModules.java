/*
 * Registers AddSettingsDialogViewModel with Dagger under its fully qualified class name.
 * BindsModule adds it to a multibound map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a multibound set of strings.
 */
package com.quararo.addsettings;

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
     * The map key text is identical to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.addsettings.AddSettingsDialogViewModel")
    public abstract ViewModel binds(AddSettingsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.addsettings.AddSettingsDialogViewModel";
    }
  }
}

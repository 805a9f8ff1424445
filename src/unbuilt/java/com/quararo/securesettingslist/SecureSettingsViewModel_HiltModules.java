/*
 * Registers SecureSettingsViewModel with Dagger multibindings. BindsModule puts it into the
 * String-keyed ViewModel map, and KeyModule adds its fully qualified class name to a String set.
 */
package com.quararo.securesettingslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecureSettingsViewModel_HiltModules {
  private SecureSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key equals the string that KeyModule.provide returns, which ties the two entries to
     * one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.securesettingslist.SecureSettingsViewModel")
    public abstract ViewModel binds(SecureSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.securesettingslist.SecureSettingsViewModel";
    }
  }
}

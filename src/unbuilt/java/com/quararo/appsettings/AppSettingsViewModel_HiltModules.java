/*
 * Registers AppSettingsViewModel with Dagger under its fully qualified class name. BindsModule
 * places it into a multibound ViewModel map keyed by that string, and KeyModule contributes the
 * same string to a multibound string set.
 */
package com.quararo.appsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingsViewModel_HiltModules {
  private AppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text is kept identical to the value KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.appsettings.AppSettingsViewModel")
    public abstract ViewModel binds(AppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.appsettings.AppSettingsViewModel";
    }
  }
}

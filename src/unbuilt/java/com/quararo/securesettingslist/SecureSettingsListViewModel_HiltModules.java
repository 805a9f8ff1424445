/*
 * Registers SecureSettingsListViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.quararo.securesettingslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecureSettingsListViewModel_HiltModules {
  /**
   * Only serves as a holder for the nested modules and is never instantiated.
   */
  private SecureSettingsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quararo.securesettingslist.SecureSettingsListViewModel")
    public abstract ViewModel binds(SecureSettingsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.securesettingslist.SecureSettingsListViewModel";
    }
  }
}

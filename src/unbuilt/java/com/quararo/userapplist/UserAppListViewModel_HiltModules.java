/*
 * Registers UserAppListViewModel through two Dagger modules that both use the class's fully
 * qualified name as the string key.
 */
package com.quararo.userapplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAppListViewModel_HiltModules {
  private UserAppListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into a ViewModel map under that name, so a lookup by class name reaches
     * this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.userapplist.UserAppListViewModel")
    public abstract ViewModel binds(UserAppListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of strings; it is identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.userapplist.UserAppListViewModel";
    }
  }
}

/*
 * Registers AppListViewModel with Dagger under its fully qualified class name. BindsModule puts it
 * into a multibound ViewModel map keyed by that string, and KeyModule adds the same string to a
 * multibound string set.
 */
package com.quararo.applist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppListViewModel_HiltModules {
  private AppListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here matches the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.quararo.applist.AppListViewModel")
    public abstract ViewModel binds(AppListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quararo.applist.AppListViewModel";
    }
  }
}

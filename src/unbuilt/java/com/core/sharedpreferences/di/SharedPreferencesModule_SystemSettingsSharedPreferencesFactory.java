/*
 * Builds SystemSettingsSharedPreferences from an Android Context by way of the
 * SharedPreferencesModule singleton. Each create() call makes a new factory that stores the
 * Context provider. Each get() then asks that provider for a Context and passes it to the static
 * method, which throws if the module returns null.
 */
package com.core.sharedpreferences.di;

import android.content.Context;

import com.core.sharedpreferences.system.SystemSettingsSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_SystemSettingsSharedPreferencesFactory implements Factory<SystemSettingsSharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SystemSettingsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsSharedPreferences get() {
    // The Context is fetched on every get(), not once in the constructor, so the provider's own
    // binding decides which Context each call receives.
    return systemSettingsSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_SystemSettingsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SystemSettingsSharedPreferencesFactory(contextProvider);
  }

  public static SystemSettingsSharedPreferences systemSettingsSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.systemSettingsSharedPreferences(context));
  }
}

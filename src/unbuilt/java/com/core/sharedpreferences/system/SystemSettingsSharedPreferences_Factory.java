/*
 * Constructs SystemSettingsSharedPreferences directly with a ContentResolver. On each call, get()
 * pulls a resolver from the stored provider and hands it to newInstance, so every get() returns a
 * new object.
 */
package com.core.sharedpreferences.system;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsSharedPreferences_Factory implements Factory<SystemSettingsSharedPreferences> {
  private final Provider<ContentResolver> contentResolverProvider;

  public SystemSettingsSharedPreferences_Factory(
      Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public SystemSettingsSharedPreferences get() {
    return newInstance(contentResolverProvider.get());
  }

  public static SystemSettingsSharedPreferences_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new SystemSettingsSharedPreferences_Factory(contentResolverProvider);
  }

  /**
   * Unlike the module-based factories, this applies no null check. It also lets a caller that
   * already has a ContentResolver build the object without a provider.
   */
  public static SystemSettingsSharedPreferences newInstance(ContentResolver contentResolver) {
    return new SystemSettingsSharedPreferences(contentResolver);
  }
}

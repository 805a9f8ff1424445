/*
 * Builds SettingsRepositoryImpl objects for Dagger by pulling an IO coroutine dispatcher and a
 * SystemSettingsDataSourceImpl from two providers and passing them to the repository constructor.
 * The static create method wraps the providers in a factory. The static newInstance method builds
 * a repository directly from dependencies the caller already holds.
 */
package com.core.data.repository;

import com.core.sharedpreferences.system.SystemSettingsDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SystemSettingsDataSourceImpl> systemSettingsDataSourceImplProvider;

  public SettingsRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SystemSettingsDataSourceImpl> systemSettingsDataSourceImplProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.systemSettingsDataSourceImplProvider = systemSettingsDataSourceImplProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Both providers are queried on every get(), so whether repeated calls share a dispatcher or
    // data source depends on how those providers are scoped.
    return newInstance(ioDispatcherProvider.get(), systemSettingsDataSourceImplProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SystemSettingsDataSourceImpl> systemSettingsDataSourceImplProvider) {
    return new SettingsRepositoryImpl_Factory(ioDispatcherProvider, systemSettingsDataSourceImplProvider);
  }

  public static SettingsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      SystemSettingsDataSourceImpl systemSettingsDataSource) {
    return new SettingsRepositoryImpl(ioDispatcher, systemSettingsDataSource);
  }
}

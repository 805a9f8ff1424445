/*
 * Builds SystemSettingsDataSourceImpl from two providers, a CoroutineDispatcher meant for IO work
 * and an Android Context. get() resolves both and passes them to newInstance, which calls the
 * constructor with the dispatcher first and the context second.
 */
package com.core.sharedpreferences.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SystemSettingsDataSourceImpl_Factory implements Factory<SystemSettingsDataSourceImpl> {
  /**
   * Source of the dispatcher that the data source receives as its IO dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public SystemSettingsDataSourceImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsDataSourceImpl get() {
    // Both providers are read on every call, dispatcher first, so each call yields a new data
    // source; the argument order follows the constructor's (dispatcher, context) signature.
    return newInstance(ioDispatcherProvider.get(), contextProvider.get());
  }

  public static SystemSettingsDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new SystemSettingsDataSourceImpl_Factory(ioDispatcherProvider, contextProvider);
  }

  public static SystemSettingsDataSourceImpl newInstance(CoroutineDispatcher ioDispatcher,
      Context context) {
    return new SystemSettingsDataSourceImpl(ioDispatcher, context);
  }
}

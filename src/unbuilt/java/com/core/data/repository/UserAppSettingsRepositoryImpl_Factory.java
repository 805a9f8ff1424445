/*
 * Builds UserAppSettingsRepositoryImpl objects for Dagger from three providers: a default
 * coroutine dispatcher, an IO coroutine dispatcher and a UserAppSettingsDao. Each get() asks every
 * provider for a value and forwards the results through newInstance to the repository constructor.
 * The static create method bundles the providers into a factory. The static newInstance method
 * builds a repository from dependencies the caller already holds.
 */
package com.core.data.repository;

import com.core.database.dao.UserAppSettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserAppSettingsRepositoryImpl_Factory implements Factory<UserAppSettingsRepositoryImpl> {
  /**
   * This provider and the IO provider have the same type, so only their position in the
   * constructor and in newInstance tells them apart.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserAppSettingsDao> userAppSettingsDaoProvider;

  public UserAppSettingsRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserAppSettingsDao> userAppSettingsDaoProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userAppSettingsDaoProvider = userAppSettingsDaoProvider;
  }

  @Override
  public UserAppSettingsRepositoryImpl get() {
    // The argument order must stay default, then IO, then DAO. Swapping the two dispatchers would
    // still compile but would run the repository's work on the wrong threads.
    return newInstance(defaultDispatcherProvider.get(), ioDispatcherProvider.get(), userAppSettingsDaoProvider.get());
  }

  public static UserAppSettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserAppSettingsDao> userAppSettingsDaoProvider) {
    return new UserAppSettingsRepositoryImpl_Factory(defaultDispatcherProvider, ioDispatcherProvider, userAppSettingsDaoProvider);
  }

  public static UserAppSettingsRepositoryImpl newInstance(CoroutineDispatcher defaultDispatcher,
      CoroutineDispatcher ioDispatcher, UserAppSettingsDao userAppSettingsDao) {
    return new UserAppSettingsRepositoryImpl(defaultDispatcher, ioDispatcher, userAppSettingsDao);
  }
}

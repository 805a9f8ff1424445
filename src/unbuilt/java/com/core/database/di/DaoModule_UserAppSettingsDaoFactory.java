/*
 * Supplies UserAppSettingsDao to Dagger by taking an AppDatabase from its provider and asking the
 * DaoModule singleton for the DAO. The static create method wraps a provider in a factory. The
 * static userAppSettingsDao method serves callers that already hold the database.
 */
package com.core.database.di;

import com.core.database.AppDatabase;
import com.core.database.dao.UserAppSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_UserAppSettingsDaoFactory implements Factory<UserAppSettingsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoModule_UserAppSettingsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserAppSettingsDao get() {
    return userAppSettingsDao(appDatabaseProvider.get());
  }

  public static DaoModule_UserAppSettingsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_UserAppSettingsDaoFactory(appDatabaseProvider);
  }

  public static UserAppSettingsDao userAppSettingsDao(AppDatabase appDatabase) {
    // Fails with an exception if the module method returns null, so every injected DAO is
    // non-null.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.userAppSettingsDao(appDatabase));
  }
}

/*
 * Supplies an AppSettingsDao to Dagger. get() pulls an AppDatabase from the injected provider and
 * hands it to DaoModule.INSTANCE.appSettingsDao. create() only wraps that provider.
 */
package com.android.geto.core.database.di;

import com.android.geto.core.database.AppDatabase;
import com.android.geto.core.database.dao.AppSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_AppSettingsDaoFactory implements Factory<AppSettingsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DaoModule_AppSettingsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppSettingsDao get() {
    return appSettingsDao(appDatabaseProvider.get());
  }

  public static DaoModule_AppSettingsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DaoModule_AppSettingsDaoFactory(appDatabaseProvider);
  }

  /**
   * Static, so callers that already hold a database can skip the provider. If the module returns
   * null, checkNotNullFromProvides throws a NullPointerException instead of injecting it.
   */
  public static AppSettingsDao appSettingsDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.appSettingsDao(appDatabase));
  }
}

/*
 * Supplies an AppDatabase to Dagger by taking a Context from the injected provider and passing it
 * to DatabaseModule.INSTANCE.appDatabase. create() only wraps the provider.
 */
package com.android.geto.core.database.di;

import android.content.Context;

import com.android.geto.core.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(contextProvider.get());
  }

  public static DatabaseModule_AppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_AppDatabaseFactory(contextProvider);
  }

  /**
   * A null result from the module throws a NullPointerException here, so injection never receives
   * a null database.
   */
  public static AppDatabase appDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.appDatabase(context));
  }
}

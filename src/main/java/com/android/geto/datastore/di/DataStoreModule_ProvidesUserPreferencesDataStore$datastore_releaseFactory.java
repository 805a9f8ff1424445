/*
 * A Dagger Provider type whose static method builds the preferences DataStore by calling
 * DataStoreModule, so the injection graph gets the store from that single place.
 */
package com.android.geto.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.android.geto.datastore.UserPreferences;
import com.android.geto.datastore.UserPreferencesSerializer;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory implements Provider<DataStore<UserPreferences>> {
  // Delegates to the module and throws if it returns null.
  public static DataStore<UserPreferences> providesUserPreferencesDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      UserPreferencesSerializer userPreferencesSerializer) {
    // INSTANCE is how Java reaches the single instance of the Kotlin object DataStoreModule.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesUserPreferencesDataStore(context, ioDispatcher, scope, userPreferencesSerializer));
  }
}

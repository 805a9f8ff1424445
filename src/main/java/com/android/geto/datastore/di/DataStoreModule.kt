/*
 * Builds the single DataStore that holds user preferences, backed by user_preferences.pb in the
 * app's datastore directory and encoded by UserPreferencesSerializer.
 */
package com.android.geto.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.android.geto.datastore.UserPreferences
import com.android.geto.datastore.UserPreferencesSerializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

object DataStoreModule {
    /**
     * One store for the app's whole life: its file work runs in the app scope on the IO dispatcher.
     */
    fun providesUserPreferencesDataStore(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer,
    ): DataStore<UserPreferences> = DataStoreFactory.create(
        serializer = userPreferencesSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
    ) {
        // DataStore allows only one active instance per file in a process, which is why the same
        // file name must not back a second store.
        context.dataStoreFile("user_preferences.pb")
    }
}

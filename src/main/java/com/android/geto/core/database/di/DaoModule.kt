/*
 * Exposes the database's DAO for injection; every call returns the instance the database holds.
 */
package com.android.geto.core.database.di

import com.android.geto.core.database.AppDatabase
import com.android.geto.core.database.dao.AppSettingsDao

object DaoModule {
    fun appSettingsDao(appDatabase: AppDatabase): AppSettingsDao = appDatabase.appSettingsDao()
}

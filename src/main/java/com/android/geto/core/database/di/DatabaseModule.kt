/*
 * Builds the Room database kept in the file Geto.db for the given context, with no migrations or
 * callbacks added.
 */
package com.android.geto.core.database.di

import android.content.Context
import androidx.room.Room
import com.android.geto.core.database.AppDatabase

object DatabaseModule {
    fun appDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "Geto.db").build()
}

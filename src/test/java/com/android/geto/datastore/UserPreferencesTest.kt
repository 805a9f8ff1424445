/*
 * Checks that preferences written through GetoPreferencesDataSource are read back by a new
 * DataStore on the same file. It also checks that the serializer reports bytes it cannot parse as
 * a CorruptionException. dataSource builds the store through the module's provider with a scope
 * the caller gives. A test can therefore end one store's scope before opening another store over
 * the same file.
 */
package com.android.geto.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.test.core.app.ApplicationProvider
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import com.android.geto.datastore.di.`DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The scope passed in runs the DataStore, and cancelling it ends that store.
     */
    private fun dataSource(scope: CoroutineScope) = GetoPreferencesDataSource(
        `DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory`.`providesUserPreferencesDataStore$datastore_release`(
            context,
            Dispatchers.IO,
            scope,
            UserPreferencesSerializer(),
        ),
    )

    @Test
    fun preferencesWrittenThroughTheDataSourceAreReadBackByANewStoreOnTheSameFile() = runBlocking {
        val firstScope = CoroutineScope(Job())
        val first = dataSource(firstScope)
        // A store with nothing written yet yields these defaults: green brand, dark theme
        // following the system, and both flags off.
        assertEquals(UserData(ThemeBrand.GREEN, DarkThemeConfig.FOLLOW_SYSTEM, false, false), first.userData.first())

        first.setThemeBrand(ThemeBrand.PURPLE)
        first.setDarkThemeConfig(DarkThemeConfig.DARK)
        first.setDynamicColor(true)
        first.setAutoLaunch(true)
        // Cancelling and joining the first scope ends that store before the second one opens.
        // DataStore does not allow two active instances on the same file in one process.
        firstScope.coroutineContext[Job]!!.cancelAndJoin()

        val second = dataSource(CoroutineScope(Job()))
        assertEquals(UserData(ThemeBrand.PURPLE, DarkThemeConfig.DARK, true, true), second.userData.first())
    }

    @Test
    fun theSerializerTurnsUnreadableDataIntoACorruptionException() {
        assertThrows(CorruptionException::class.java) {
            // readFrom is called directly on a few bytes that are not valid preferences, with no
            // DataStore involved.
            runBlocking { UserPreferencesSerializer().readFrom(byteArrayOf(0x0A, 0x7F, 0x01).inputStream()) }
        }
    }
}

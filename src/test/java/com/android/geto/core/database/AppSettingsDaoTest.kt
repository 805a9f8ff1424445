/*
 * Checks the Room access object for per-app setting rows against a database built through the
 * app's own DI module factories. It covers update by id, the package-filtered flow emitting again
 * after a write, deleting one row, deleting by package, and a failed read when a stored setting
 * type matches no enum constant. setUp opens the database and DAO before every test, and tearDown
 * closes them. Rows come from entity, which varies only package and key. keys reads the whole
 * table once as a list of keys.
 */
package com.android.geto.core.database

import androidx.test.core.app.ApplicationProvider
import com.android.geto.core.database.dao.AppSettingsDao
import com.android.geto.core.database.di.DaoModule_AppSettingsDaoFactory
import com.android.geto.core.database.di.DatabaseModule_AppDatabaseFactory
import com.android.geto.core.database.model.AppSettingEntity
import com.android.geto.core.domain.model.SettingType
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsDaoTest {
    private lateinit var appDatabase: AppDatabase
    private lateinit var appSettingsDao: AppSettingsDao

    @Before
    fun setUp() {
        appDatabase = DatabaseModule_AppDatabaseFactory.appDatabase(ApplicationProvider.getApplicationContext())
        appSettingsDao = DaoModule_AppSettingsDaoFactory.appSettingsDao(appDatabase)
    }

    @After
    fun tearDown() {
        appDatabase.close()
    }

    /**
     * id = null leaves the key for the database to assign on upsert, so each call adds a row. The
     * fixed launch and revert values are the same for every row.
     */
    private fun entity(packageName: String, key: String) = AppSettingEntity(
        id = null,
        enabled = true,
        settingType = SettingType.SECURE,
        packageName = packageName,
        label = "Label $key",
        key = key,
        valueOnLaunch = "1",
        valueOnRevert = "0",
    )

    /**
     * first() takes only the current snapshot of the observed table, so the helper returns without
     * waiting for later changes.
     */
    private suspend fun keys() = appSettingsDao.getAppSettingEntities().first().map { it.key }

    @Test
    fun upsertInsertsAndUpdatesTheRowWithTheSameId() = runBlocking {
        appSettingsDao.upsertAppSettingEntity(entity("com.a", "k1"))
        // single() fails unless exactly one row exists. The row read back carries the id the
        // database gave it, and the update below relies on that id.
        val inserted = appSettingsDao.getAppSettingEntities().first().single()

        // Upserting a copy with the same id replaces that row rather than adding a second one, so
        // the table still holds exactly one row.
        appSettingsDao.upsertAppSettingEntity(inserted.copy(valueOnLaunch = "2", enabled = false))

        assertEquals(
            listOf(inserted.copy(valueOnLaunch = "2", enabled = false)),
            appSettingsDao.getAppSettingEntities().first(),
        )
    }

    @Test
    fun packageQueryReturnsOnlyThatPackageAndEmitsAgainAfterAChange() = runBlocking {
        appSettingsDao.upsertAppSettingEntity(entity("com.a", "k1"))
        appSettingsDao.upsertAppSettingEntity(entity("com.b", "k2"))

        val emissions = mutableListOf<List<String>>()
        // The timeout makes the test fail instead of hanging if the second emission never arrives.
        withTimeout(10_000) {
            // take(2) ends collection after two snapshots: the first one and the one caused by the
            // write inside the collector. The com.b row never shows because the query filters by
            // package.
            appSettingsDao.getAppSettingEntitiesByPackageName("com.a").map { rows -> rows.map { it.key } }
                .take(2).collectIndexed { index, rowKeys ->
                    emissions += rowKeys
                    // Writing only at index 0 causes exactly one change, so the second emission
                    // should be k1 then k3.
                    if (index == 0) appSettingsDao.upsertAppSettingEntity(entity("com.a", "k3"))
                }
        }

        assertEquals(listOf(listOf("k1"), listOf("k1", "k3")), emissions)
    }

    @Test
    fun deleteRemovesOneRow() = runBlocking {
        appSettingsDao.upsertAppSettingEntity(entity("com.a", "k1"))
        appSettingsDao.upsertAppSettingEntity(entity("com.a", "k2"))

        // The row to delete is read back first so that it carries its assigned id.
        appSettingsDao.deleteAppSettingEntity(appSettingsDao.getAppSettingEntities().first().first { it.key == "k1" })

        assertEquals(listOf("k2"), keys())
    }

    @Test
    fun deleteByPackageNamesRemovesTheRowsOfEachNamedPackageOnly() = runBlocking {
        appSettingsDao.upsertAppSettingEntity(entity("com.a", "k1"))
        appSettingsDao.upsertAppSettingEntity(entity("com.b", "k2"))
        appSettingsDao.upsertAppSettingEntity(entity("com.c", "k3"))

        // One call takes a list of package names, here two of the three, and com.c's row must
        // survive.
        appSettingsDao.deleteAppSettingEntitiesByPackageName(listOf("com.a", "com.b"))

        assertEquals(listOf("k3"), keys())
    }

    @Test
    fun anUnknownStoredSettingTypeFailsTheQuery() {
        // Raw SQL goes around the entity's type conversion, so a setting type name with no enum
        // constant can be stored.
        appDatabase.openHelper.writableDatabase.execSQL(
            "INSERT INTO AppSettingEntity (enabled, settingType, packageName, label, key, valueOnLaunch, valueOnRevert) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(1, "SYSTEMS", "com.a", "Label", "k1", "1", "0"),
        )

        // The failure only appears when a read converts the column, here through keys() inside
        // runBlocking.
        val error = assertThrows(IllegalArgumentException::class.java) { runBlocking { keys() } }

        assertEquals("Can't convert value to enum, unknown value: SYSTEMS", error.message)
    }
}

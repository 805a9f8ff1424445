/*
 * Room's concrete database: it creates, validates and opens the AppSettingEntity table and hands
 * out the DAO. createOpenHelper joins a RoomOpenHelper delegate to the configured SQLite helper
 * factory. On first open the delegate creates the table and stores the identity hash in
 * room_master_table. On each open it records the database and starts invalidation tracking.
 * createInvalidationTracker names the table that observed queries watch, which is what lets the
 * DAO's Flow queries emit again after a write. The DAO is built lazily, once per database
 * instance.
 */
package com.android.geto.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.android.geto.core.database.dao.AppSettingsDao
import com.android.geto.core.database.dao.AppSettingsDao_Impl
import java.lang.Class
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to appSettingsDao() still
   * share one instance.
   */
  private val _appSettingsDao: Lazy<AppSettingsDao> = lazy {
    AppSettingsDao_Impl(this)
  }

  /**
   * The second hash is the legacy one an older build wrote; a database carrying it opens too.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Columns follow Room's type mapping: Boolean enabled is stored as INTEGER and the
        // SettingType enum as TEXT. Only id may be null, which lets SQLite assign it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `enabled` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `key` TEXT NOT NULL, `valueOnLaunch` TEXT NOT NULL, `valueOnRevert` TEXT NOT NULL)")
        // room_master_table keeps the identity hash that later opens compare with the hashes
        // passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row even if table creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AppSettingEntity`")
        // mCallbacks is null when no callbacks were added to the builder; registered callbacks
        // hear about the drop only after the table is gone.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is recorded and tracking is started before the callbacks' onOpen, so code
        // in those callbacks runs against a fully set up database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text sync triggers before a migration runs; this schema declares no FTS
        // tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares the table that SQLite reports with the one the entity expects: the same eight
      // columns with the same types, nullability and primary-key positions. Any difference fails
      // validation, and the message carries both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsAppSettingEntity: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(8)
        // The arguments are name, type, notNull, primaryKeyPosition, default value and origin. id
        // is the only nullable column and sits at key position 1; every other column is NOT NULL
        // with position 0.
        _columnsAppSettingEntity.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("settingType", TableInfo.Column("settingType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("valueOnLaunch", TableInfo.Column("valueOnLaunch", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingEntity.put("valueOnRevert", TableInfo.Column("valueOnRevert", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppSettingEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppSettingEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppSettingEntity: TableInfo = TableInfo("AppSettingEntity",
            _columnsAppSettingEntity, _foreignKeysAppSettingEntity, _indicesAppSettingEntity)
        // Reads the live table's schema, so a column renamed or retyped outside Room makes the
        // comparison fail.
        val _existingAppSettingEntity: TableInfo = TableInfo.read(db, "AppSettingEntity")
        if (!_infoAppSettingEntity.equals(_existingAppSettingEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AppSettingEntity(com.android.geto.core.database.model.AppSettingEntity).
              | Expected:
              |""".trimMargin() + _infoAppSettingEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAppSettingEntity)
        }
        // A matching schema lets the open continue.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "69dea2c00c59fa0a41c2e8336d710fbe", "96d049881efea036819289a8fb8ea63d")
    // The SQLite configuration takes its file name from the Room configuration, which
    // DatabaseModule sets to Geto.db.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only AppSettingEntity is tracked; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppSettingEntity")
  }

  public override fun clearAllTables() {
    // Refuses to run on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete runs inside a transaction, so it commits as a whole.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AppSettingEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Sits in finally, so the checkpoint and VACUUM are attempted whether or not the delete
      // succeeded. The full WAL checkpoint writes logged pages back to the main file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
        HashMap<Class<*>, List<Class<*>>>()
    // Maps each DAO to the converter classes it needs, as AppSettingsDao_Impl reports them.
    _typeConvertersMap.put(AppSettingsDao::class.java, AppSettingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set on every call; with getAutoMigrations' empty list, this database declares
   * no auto-migrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun appSettingsDao(): AppSettingsDao = _appSettingsDao.value
}

/*
 * Stores, reads and deletes AppSettingEntity rows in the AppSettingEntity table of a RoomDatabase,
 * implementing AppSettingsDao. Writes go through adapters built once in init: an upsert pair of
 * INSERT and UPDATE statements, and a DELETE keyed on id. Suspend methods run each write inside a
 * transaction on Room's coroutine executor. Reads return Flows that re-run a SELECT whenever the
 * table changes and map each cursor row back to an entity. The settingType enum crosses the
 * database boundary as its name through a private pair of converters, and enabled is stored as the
 * integer 1 or 0.
 */
package com.android.geto.core.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import com.android.geto.core.database.model.AppSettingEntity
import com.android.geto.core.domain.model.SettingType
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every adapter, query and transaction here runs against the one database passed in.
 */
public class AppSettingsDao_Impl(
  __db: RoomDatabase,
) : AppSettingsDao {
  private val __db: RoomDatabase

  /**
   * Writes an entity by trying the INSERT first and falling back to the UPDATE when the insert
   * hits a unique-key conflict, which is how Room's upsert adapter works.
   */
  private val __upsertionAdapterOfAppSettingEntity: EntityUpsertionAdapter<AppSettingEntity>

  /**
   * Used here for deletion only; its handle call returns the number of rows removed.
   */
  private val __deletionAdapterOfAppSettingEntity: EntityDeletionOrUpdateAdapter<AppSettingEntity>
  init {
    this.__db = __db
    this.__upsertionAdapterOfAppSettingEntity = EntityUpsertionAdapter<AppSettingEntity>(
        object : EntityInsertionAdapter<AppSettingEntity>(__db) {
          // Placeholders 1 to 8 follow the column order listed here, so bind below must fill them
          // in the same order.
          protected override fun createQuery(): String = "INSERT INTO `AppSettingEntity` (`id`,`enabled`,`settingType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`) VALUES (?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: AppSettingEntity) {
            // A null id binds SQL NULL, so all eight slots are still filled.
            if (entity.id == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.id.toLong())
            }
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            val _tmp: Int = if (entity.enabled) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            // The enum is written as its name, for example SECURE becomes the text SECURE, which
            // __SettingType_stringToEnum turns back into the constant.
            statement.bindString(3, __SettingType_enumToString(entity.settingType))
            statement.bindString(4, entity.packageName)
            statement.bindString(5, entity.label)
            statement.bindString(6, entity.key)
            statement.bindString(7, entity.valueOnLaunch)
            statement.bindString(8, entity.valueOnRevert)
          }
        },
        object : EntityDeletionOrUpdateAdapter<AppSettingEntity>(__db) {
          // Runs only when the insert conflicts and rewrites every column of the row whose id
          // matches, so id appears twice, once in SET and once in WHERE.
          protected override fun createQuery(): String = "UPDATE `AppSettingEntity` SET `id` = ?,`enabled` = ?,`settingType` = ?,`packageName` = ?,`label` = ?,`key` = ?,`valueOnLaunch` = ?,`valueOnRevert` = ? WHERE `id` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: AppSettingEntity) {
            if (entity.id == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.id.toLong())
            }
            val _tmp: Int = if (entity.enabled) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            statement.bindString(3, __SettingType_enumToString(entity.settingType))
            statement.bindString(4, entity.packageName)
            statement.bindString(5, entity.label)
            statement.bindString(6, entity.key)
            statement.bindString(7, entity.valueOnLaunch)
            statement.bindString(8, entity.valueOnRevert)
            // Slot 9 is the WHERE id; with a null id the test id = NULL is never true, so the
            // update touches no row.
            if (entity.id == null) {
              statement.bindNull(9)
            } else {
              statement.bindLong(9, entity.id.toLong())
            }
          }
        })
    this.__deletionAdapterOfAppSettingEntity = object : EntityDeletionOrUpdateAdapter<AppSettingEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `AppSettingEntity` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppSettingEntity) {
        // With a null id, WHERE id = NULL matches no row, so deleting an entity that was never
        // saved changes nothing.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id.toLong())
        }
      }
    }
  }

  /**
   * The true flag runs the work on Room's transaction executor. The explicit begin, set and end
   * inside keep the insert-then-update steps of the upsert together, so they commit together or
   * not at all.
   */
  public override suspend fun upsertAppSettingEntity(entity: AppSettingEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
        public override fun call() {
          __db.beginTransaction()
          try {
            __upsertionAdapterOfAppSettingEntity.upsert(entity)
            // Marking success before endTransaction is what commits; if upsert throws, this line
            // is skipped and endTransaction in finally rolls back.
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        }
      })

  public override suspend fun deleteAppSettingEntity(entity: AppSettingEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
        public override fun call() {
          __db.beginTransaction()
          try {
            // The deleted-row count returned by handle is dropped, so callers can't tell whether a
            // row existed.
            __deletionAdapterOfAppSettingEntity.handle(entity)
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        }
      })

  public override fun getAppSettingEntitiesByPackageName(packageName: String):
      Flow<List<AppSettingEntity>> {
    val _sql: String = "SELECT * FROM AppSettingEntity WHERE packageName = ?"
    // Takes a pooled query with one argument slot; the argument is bound once here and reused on
    // every re-run of the flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    // createFlow runs call again each time Room reports a change to the AppSettingEntity table and
    // emits the new list; false means the read itself is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("AppSettingEntity"), object :
        Callable<List<AppSettingEntity>> {
      public override fun call(): List<AppSettingEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfSettingType: Int = getColumnIndexOrThrow(_cursor, "settingType")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfValueOnLaunch: Int = getColumnIndexOrThrow(_cursor, "valueOnLaunch")
          val _cursorIndexOfValueOnRevert: Int = getColumnIndexOrThrow(_cursor, "valueOnRevert")
          // Sized to the row count up front; no matching rows gives an empty list, not null.
          val _result: MutableList<AppSettingEntity> = ArrayList<AppSettingEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AppSettingEntity
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpEnabled: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfEnabled)
            // Any non-zero stored value reads as true, so 2 gives true and 0 gives false.
            _tmpEnabled = _tmp != 0
            val _tmpSettingType: SettingType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingType)
            // Text that matches no known name throws IllegalArgumentException out of call, which
            // fails the flow.
            _tmpSettingType = __SettingType_stringToEnum(_tmp_1)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
            val _tmpValueOnLaunch: String
            _tmpValueOnLaunch = _cursor.getString(_cursorIndexOfValueOnLaunch)
            val _tmpValueOnRevert: String
            _tmpValueOnRevert = _cursor.getString(_cursorIndexOfValueOnRevert)
            _item = AppSettingEntity(_tmpId, _tmpEnabled, _tmpSettingType, _tmpPackageName, _tmpLabel,
                _tmpKey, _tmpValueOnLaunch, _tmpValueOnRevert)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally frees the cursor even when a conversion above throws.
          _cursor.close()
        }
      }

      // The pooled statement goes back to Room's pool only when this callable is garbage
      // collected, because the flow may run it again at any time until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getAppSettingEntities(): Flow<List<AppSettingEntity>> {
    val _sql: String = "SELECT * FROM AppSettingEntity"
    // No argument slots are needed, since this query selects every row.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("AppSettingEntity"), object :
        Callable<List<AppSettingEntity>> {
      public override fun call(): List<AppSettingEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfSettingType: Int = getColumnIndexOrThrow(_cursor, "settingType")
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
          val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfValueOnLaunch: Int = getColumnIndexOrThrow(_cursor, "valueOnLaunch")
          val _cursorIndexOfValueOnRevert: Int = getColumnIndexOrThrow(_cursor, "valueOnRevert")
          // Rows are mapped exactly as in getAppSettingEntitiesByPackageName, so any change to the
          // entity's columns must be made in both loops.
          val _result: MutableList<AppSettingEntity> = ArrayList<AppSettingEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AppSettingEntity
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpEnabled: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp != 0
            val _tmpSettingType: SettingType
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingType)
            _tmpSettingType = __SettingType_stringToEnum(_tmp_1)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
            val _tmpValueOnLaunch: String
            _tmpValueOnLaunch = _cursor.getString(_cursorIndexOfValueOnLaunch)
            val _tmpValueOnRevert: String
            _tmpValueOnRevert = _cursor.getString(_cursorIndexOfValueOnRevert)
            _item = AppSettingEntity(_tmpId, _tmpEnabled, _tmpSettingType, _tmpPackageName, _tmpLabel,
                _tmpKey, _tmpValueOnLaunch, _tmpValueOnRevert)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun deleteAppSettingEntitiesByPackageName(packageNames: List<String>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("DELETE FROM AppSettingEntity WHERE packageName IN (")
      val _inputSize: Int = packageNames.size
      // The IN list is built at run time because the number of names varies; for ["a", "b"] this
      // appends "?,?", giving DELETE FROM AppSettingEntity WHERE packageName IN (?,?).
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      // Binding starts at index 1 and advances once per name, so the nth name fills the nth
      // placeholder; a duplicate name just binds the same value twice.
      for (_item: String in packageNames) {
        _stmt.bindString(_argIndex, _item)
        _argIndex++
      }
      // The statement is compiled and bound before the transaction opens; only its execution runs
      // inside it.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * _result must be definitely assigned before return, so this compiles only while every
   * SettingType constant has a branch; a new constant needs a branch here and in
   * __SettingType_stringToEnum.
   */
  private fun __SettingType_enumToString(_value: SettingType): String {
    val _result: String
    when(_value) {
      SettingType.SYSTEM -> _result = "SYSTEM"
      SettingType.SECURE -> _result = "SECURE"
      SettingType.GLOBAL -> _result = "GLOBAL"
    }
    return _result
  }

  /**
   * Reverses __SettingType_enumToString with exact, case-sensitive matching, so lowercase text
   * such as secure is rejected.
   */
  private fun __SettingType_stringToEnum(_value: String): SettingType {
    val _result: SettingType
    when(_value) {
      "SYSTEM" -> _result = SettingType.SYSTEM
      "SECURE" -> _result = SettingType.SECURE
      "GLOBAL" -> _result = SettingType.GLOBAL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public companion object {
    /**
     * The list is empty because the enum conversion is done by the private functions above, not by
     * separate converter classes.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

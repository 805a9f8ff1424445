/*
 * Implements UserAppSettingsDao on Room for the UserAppSettingsItemEntity table, whose rows are
 * matched by the `key` column. delete and upsert are suspend functions: each hands a transactional
 * callable to CoroutinesRoom.execute and returns its Object result for the Continuation.
 * getUserAppSettingsList returns a Flow that runs the package query again whenever the table
 * changes. SettingsType is stored as its enum name, and two private converters turn it into a
 * string and back.
 */
package com.core.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.database.model.UserAppSettingsItemEntity;
import com.core.model.SettingsType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserAppSettingsDao_Impl implements UserAppSettingsDao {
  private final RoomDatabase db;

  /**
   * Matches rows by key alone, so the other fields of the passed entity do not affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<UserAppSettingsItemEntity> deletionAdapterOfUserAppSettingsItemEntity;

  private final EntityUpsertionAdapter<UserAppSettingsItemEntity> upsertionAdapterOfUserAppSettingsItemEntity;

  public UserAppSettingsDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.deletionAdapterOfUserAppSettingsItemEntity = new EntityDeletionOrUpdateAdapter<UserAppSettingsItemEntity>(db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserAppSettingsItemEntity entity) {
        statement.bindString(1, entity.getKey());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `UserAppSettingsItemEntity` WHERE `key` = ?";
      }
    };
    // Room's upsertion adapter first tries the INSERT. If the insert fails because of a key
    // conflict, it runs the UPDATE adapter instead with the same entity.
    this.upsertionAdapterOfUserAppSettingsItemEntity = new EntityUpsertionAdapter<UserAppSettingsItemEntity>(new EntityInsertionAdapter<UserAppSettingsItemEntity>(db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserAppSettingsItemEntity entity) {
        // The boolean is stored as 1 or 0. The list query reads it back with any non-zero value
        // meaning true.
        statement.bindLong(1, entity.getEnabled() ? 1L : 0L);
        // Bind indexes must follow the column order in createQuery below: enabled, settingsType,
        // packageName, label, key, valueOnLaunch, valueOnRevert.
        statement.bindString(2, __SettingsType_stringConverter(entity.getSettingsType()));
        statement.bindString(3, entity.getPackageName());
        statement.bindString(4, entity.getLabel());
        statement.bindString(5, entity.getKey());
        statement.bindString(6, entity.getValueOnLaunch());
        statement.bindString(7, entity.getValueOnRevert());
      }

      @Override
      protected String createQuery() {
        return "INSERT INTO `UserAppSettingsItemEntity` (`enabled`,`settingsType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`) VALUES (?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<UserAppSettingsItemEntity>(db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserAppSettingsItemEntity entity) {
        statement.bindLong(1, entity.getEnabled() ? 1L : 0L);
        statement.bindString(2, __SettingsType_stringConverter(entity.getSettingsType()));
        statement.bindString(3, entity.getPackageName());
        statement.bindString(4, entity.getLabel());
        statement.bindString(5, entity.getKey());
        statement.bindString(6, entity.getValueOnLaunch());
        statement.bindString(7, entity.getValueOnRevert());
        // Parameter 8 is the WHERE key. Because SET writes the same key value back, an update
        // never moves a row to another key.
        statement.bindString(8, entity.getKey());
      }

      @Override
      protected String createQuery() {
        return "UPDATE `UserAppSettingsItemEntity` SET `enabled` = ?,`settingsType` = ?,`packageName` = ?,`label` = ?,`key` = ?,`valueOnLaunch` = ?,`valueOnRevert` = ? WHERE `key` = ?";
      }
    });
  }

  @Override
  public Object delete(final UserAppSettingsItemEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction. Ending the transaction in
    // finally without setTransactionSuccessful rolls the delete back if handle throws. Deleting a
    // key that has no row changes nothing.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfUserAppSettingsItemEntity.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final UserAppSettingsItemEntity entity,
      final Continuation<? super Unit> continuation) {
    // The upsert follows the same transaction pattern as delete, so a failure on either the insert
    // or the fallback update is rolled back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          upsertionAdapterOfUserAppSettingsItemEntity.upsert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<UserAppSettingsItemEntity>> getUserAppSettingsList(final String packageName) {
    final String _sql = "SELECT * FROM UserAppSettingsItemEntity WHERE packageName = ?";
    // The statement is taken from Room's pool with one argument slot. It is reused for every run
    // of the flow and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    // Passing the table name makes the Flow run the callable again each time Room sees that table
    // change. The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"UserAppSettingsItemEntity"}, new Callable<List<UserAppSettingsItemEntity>>() {
      @Override
      public List<UserAppSettingsItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsType");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValueOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "valueOnLaunch");
          final int _cursorIndexOfValueOnRevert = CursorUtil.getColumnIndexOrThrow(_cursor, "valueOnRevert");
          // The list is sized from the row count, so a package with no rows yields an empty list
          // rather than null.
          final List<UserAppSettingsItemEntity> _result = new ArrayList<UserAppSettingsItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAppSettingsItemEntity _item;
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final com.core.model.SettingsType _tmpSettingsType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingsType);
            // A stored settingsType other than the three known names throws
            // IllegalArgumentException, which makes that emission of the flow fail.
            _tmpSettingsType = __SettingsType_stringToEnum(_tmp_1);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValueOnLaunch;
            _tmpValueOnLaunch = _cursor.getString(_cursorIndexOfValueOnLaunch);
            final String _tmpValueOnRevert;
            _tmpValueOnRevert = _cursor.getString(_cursorIndexOfValueOnRevert);
            _item = new UserAppSettingsItemEntity(_tmpEnabled,_tmpSettingsType,_tmpPackageName,_tmpLabel,_tmpKey,_tmpValueOnLaunch,_tmpValueOnRevert);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage-collected,
      // because the flow may run the query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The table needs no external type converters, because SettingsType is handled by the two
   * private methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the constant's exact name, for example SECURE becomes "SECURE". A null value makes the
   * switch throw NullPointerException before any case is checked.
   */
  private String __SettingsType_stringConverter(final com.core.model.SettingsType value) {
    switch (value) {
      case SYSTEM: {
        return "SYSTEM";
      }
      case SECURE: {
        return "SECURE";
      }
      case GLOBAL: {
        return "GLOBAL";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  /**
   * Matching is exact and case-sensitive: "GLOBAL" maps to GLOBAL, but "global" reaches the
   * default branch and throws.
   */
  private com.core.model.SettingsType __SettingsType_stringToEnum(final String value) {
    switch (value) {
      case "SYSTEM": {
        return SettingsType.SYSTEM;
      }
      case "SECURE": {
        return SettingsType.SECURE;
      }
      case "GLOBAL": {
        return SettingsType.GLOBAL;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }
}

/*
 * Implements the app-settings DAO over Room's AppSettingsEntity table. The constructor builds two
 * write adapters once: a delete keyed on id, and an upsert that pairs an INSERT with a full-row
 * UPDATE. delete and upsert each run their adapter inside a transaction through
 * CoroutinesRoom.execute, suspending the calling coroutine. getAppSettingsList returns a Flow that
 * re-queries whenever Room marks the table changed. The settingsType column holds the enum's name,
 * converted both ways by the two private switches, and booleans are stored as 1 or 0.
 */
package com.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.database.model.AppSettingsEntity;
import com.core.model.SettingsType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final RoomDatabase __db;

  // Deletes one row matched on the primary key only; every other field of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<AppSettingsEntity> __deletionAdapterOfAppSettingsEntity;

  // Room's upsert runs the INSERT first and falls back to the UPDATE when the insert hits a
  // unique-constraint conflict, such as an id that already exists.
  private final EntityUpsertionAdapter<AppSettingsEntity> __upsertionAdapterOfAppSettingsEntity;

  public AppSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfAppSettingsEntity = new EntityDeletionOrUpdateAdapter<AppSettingsEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppSettingsEntity entity) {
        // A null id binds NULL, and because id = NULL is never true in SQL, deleting an entity
        // with no id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AppSettingsEntity` WHERE `id` = ?";
      }
    };
    this.__upsertionAdapterOfAppSettingsEntity = new EntityUpsertionAdapter<AppSettingsEntity>(
        new EntityInsertionAdapter<AppSettingsEntity>(__db) {
          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final AppSettingsEntity entity) {
            // Placeholders are numbered from 1 in the column order of the INSERT below, so the
            // binds must stay in that order.
            if (entity.getId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindLong(1, entity.getId());
            }
            final int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(2, _tmp);
            // settingsType is stored as the enum's name, so SettingsType.SECURE is written as the
            // text SECURE.
            statement.bindString(3, __SettingsType_enumToString(entity.getSettingsType()));
            statement.bindString(4, entity.getPackageName());
            statement.bindString(5, entity.getLabel());
            statement.bindString(6, entity.getKey());
            statement.bindString(7, entity.getValueOnLaunch());
            statement.bindString(8, entity.getValueOnRevert());
            final int _tmp_1 = entity.getSafeToWrite() ? 1 : 0;
            statement.bindLong(9, _tmp_1);
          }

          @Override
          @NonNull
          protected String createQuery() {
            return "INSERT INTO `AppSettingsEntity` (`id`,`enabled`,`settingsType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`,`safeToWrite`) VALUES (?,?,?,?,?,?,?,?,?)";
          }
        }, new EntityDeletionOrUpdateAdapter<AppSettingsEntity>(__db) {
          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final AppSettingsEntity entity) {
            if (entity.getId() == null) {
              statement.bindNull(1);
            } else {
              statement.bindLong(1, entity.getId());
            }
            final int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(2, _tmp);
            statement.bindString(3, __SettingsType_enumToString(entity.getSettingsType()));
            statement.bindString(4, entity.getPackageName());
            statement.bindString(5, entity.getLabel());
            statement.bindString(6, entity.getKey());
            statement.bindString(7, entity.getValueOnLaunch());
            statement.bindString(8, entity.getValueOnRevert());
            final int _tmp_1 = entity.getSafeToWrite() ? 1 : 0;
            statement.bindLong(9, _tmp_1);
            // The id is bound a second time, at position 10, for the WHERE clause. An entity with
            // id 5 becomes SET id = 5, ... WHERE id = 5, so the row is rewritten in place.
            if (entity.getId() == null) {
              statement.bindNull(10);
            } else {
              statement.bindLong(10, entity.getId());
            }
          }

          @Override
          @NonNull
          protected String createQuery() {
            return "UPDATE `AppSettingsEntity` SET `id` = ?,`enabled` = ?,`settingsType` = ?,`packageName` = ?,`label` = ?,`key` = ?,`valueOnLaunch` = ?,`valueOnRevert` = ?,`safeToWrite` = ? WHERE `id` = ?";
          }
        });
  }

  @Override
  public Object delete(@NonNull final AppSettingsEntity entity,
      @NonNull final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, and the suspending call
    // completes once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A thrown exception skips setTransactionSuccessful, so endTransaction in the finally
        // rolls the work back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __deletionAdapterOfAppSettingsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(@NonNull final AppSettingsEntity entity,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert attempt and any fallback update share this transaction, so a failure in
          // either leaves no partial write.
          __upsertionAdapterOfAppSettingsEntity.upsert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AppSettingsEntity>> getAppSettingsList(@NonNull final String packageName) {
    final String _sql = "SELECT * FROM AppSettingsEntity WHERE packageName = ?";
    // Takes a pooled statement with one argument slot. It is bound once here and reused every time
    // the flow re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    // false means the read runs outside a transaction. The table array is what Room watches, so
    // any write to AppSettingsEntity, for any package, re-runs the query and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AppSettingsEntity"}, new Callable<List<AppSettingsEntity>>() {
      @Override
      @NonNull
      public List<AppSettingsEntity> call() throws Exception {
        // Each emission opens a new cursor on the shared statement; the finally closes it even
        // when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query; a missing column throws rather than
          // reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfSettingsType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsType");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValueOnLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "valueOnLaunch");
          final int _cursorIndexOfValueOnRevert = CursorUtil.getColumnIndexOrThrow(_cursor, "valueOnRevert");
          final int _cursorIndexOfSafeToWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "safeToWrite");
          // Sized to the row count. With no matching rows the loop is skipped and an empty list is
          // emitted.
          final List<AppSettingsEntity> _result = new ArrayList<AppSettingsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppSettingsEntity _item;
            final Integer _tmpId;
            // id is the only column read with a null check, so a NULL id maps to a null Integer.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero integer reads back as true, so stored values 1 and 2 both give enabled =
            // true.
            _tmpEnabled = _tmp != 0;
            final SettingsType _tmpSettingsType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingsType);
            // Text that is not one of the three enum names makes the converter throw, which fails
            // this query.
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
            final boolean _tmpSafeToWrite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSafeToWrite);
            _tmpSafeToWrite = _tmp_2 != 0;
            _item = new AppSettingsEntity(_tmpId,_tmpEnabled,_tmpSettingsType,_tmpPackageName,_tmpLabel,_tmpKey,_tmpValueOnLaunch,_tmpValueOnRevert,_tmpSafeToWrite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must stay held for as long as the flow can re-run the query, so it goes
        // back to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // Maps each of the three SettingsType constants to its name; the default branch throws for any
  // other constant.
  private String __SettingsType_enumToString(@NonNull final SettingsType _value) {
    switch (_value) {
      case SYSTEM: return "SYSTEM";
      case SECURE: return "SECURE";
      case GLOBAL: return "GLOBAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the enum-to-string mapping. Matching is exact and case-sensitive, so the text secure
  // throws IllegalArgumentException.
  private SettingsType __SettingsType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SYSTEM": return SettingsType.SYSTEM;
      case "SECURE": return SettingsType.SECURE;
      case "GLOBAL": return SettingsType.GLOBAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

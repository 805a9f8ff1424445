/*
 * Runs a prepared query against the app database and maps each cursor row into an
 * AppSettingEntity, returning the rows as a list. The two branches chosen by classType do
 * identical work. Column positions are looked up by name once before the row loop. The cursor is
 * closed in a finally block, and finalize releases the prepared query when the callable is
 * collected.
 */
package app.settings.dao;

import android.database.Cursor;

import com.android.geto.core.model.SettingType;

import dbutil.CursorColumns;
import dbutil.QueryRunner;

import entity.AppSettingEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.PreparedQuery;

public final class AppSettingQueryCallable implements Callable {
    public final int classType;
    public final AppSettingDao dao;
    public final PreparedQuery statement;

    public AppSettingQueryCallable(AppSettingDao appSettingDao, PreparedQuery statement, int i) {
        classType = i;
        dao = appSettingDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.classType) {
            case 0: {
                AppSettingDao dao = this.dao;
                Cursor r = QueryRunner.query(dao.database, statement);
                try {
                    // Each column is resolved by name once, so the loop below reads by position
                    // without depending on the query's column order.
                    int i = CursorColumns.indexOrThrow(r, "id");
                    int i2 = CursorColumns.indexOrThrow(r, "enabled");
                    int i3 = CursorColumns.indexOrThrow(r, "settingType");
                    int i4 = CursorColumns.indexOrThrow(r, "packageName");
                    int i5 = CursorColumns.indexOrThrow(r, "label");
                    int i6 = CursorColumns.indexOrThrow(r, "key");
                    int i7 = CursorColumns.indexOrThrow(r, "valueOnLaunch");
                    int i8 = CursorColumns.indexOrThrow(r, "valueOnRevert");
                    ArrayList arrayList = new ArrayList(r.getCount());
                    while (r.moveToNext()) {
                        // A NULL id column yields a null Integer instead of 0, keeping the same
                        // distinction the insert and update adapters make when they bind id.
                        Integer valueOf = r.isNull(i) ? null : Integer.valueOf(r.getInt(i));
                        boolean z = false;
                        // Any nonzero value counts as enabled, so 1 and 2 both give true and 0
                        // gives false.
                        if (r.getInt(i2) != 0) {
                            z = true;
                        }
                        String string = r.getString(i3);
                        // An unrecognised settingType text makes stringToSettingType throw
                        // IllegalArgumentException; the finally block still closes the cursor
                        // before the exception propagates.
                        SettingType type = AppSettingDao.stringToSettingType(this.dao,string);
                        String string2 = r.getString(i4);
                        String string3 = r.getString(i5);
                        String string4 = r.getString(i6);
                        String string5 = r.getString(i7);
                        String string6 = r.getString(i8);
                        // The constructor argument order matches the insert adapter's column
                        // order: id, enabled, settingType, packageName, label, key, valueOnLaunch,
                        // valueOnRevert.
                        AppSettingEntity appSettingEntity = new AppSettingEntity(valueOf, z, type, string2, string3, string4, string5, string6);
                        arrayList.add(appSettingEntity);
                    }
                    // Returning from inside the try still runs the finally, so the cursor is
                    // closed after the list is built.
                    return arrayList;
                } finally {
                    r.close();
                }
            }
            default: {
                AppSettingDao dao2 = this.dao;
                Cursor r2 = QueryRunner.query(dao2.database, statement);
                try {
                    int i = CursorColumns.indexOrThrow(r2, "id");
                    int i2 = CursorColumns.indexOrThrow(r2, "enabled");
                    int i3 = CursorColumns.indexOrThrow(r2, "settingType");
                    int i4 = CursorColumns.indexOrThrow(r2, "packageName");
                    int i5 = CursorColumns.indexOrThrow(r2, "label");
                    int i6 = CursorColumns.indexOrThrow(r2, "key");
                    int i7 = CursorColumns.indexOrThrow(r2, "valueOnLaunch");
                    int i8 = CursorColumns.indexOrThrow(r2, "valueOnRevert");
                    ArrayList arrayList2 = new ArrayList(r2.getCount());
                    while (r2.moveToNext()) {
                        // Same mapping as the first branch, reading through r2 and dao2.
                        Integer valueOf2 = r2.isNull(i) ? null : Integer.valueOf(r2.getInt(i));
                        boolean z2 = false;
                        if (r2.getInt(i2) != 0) {
                            z2 = true;
                        }
                        String string7 = r2.getString(i3);
                        SettingType type2 = AppSettingDao.stringToSettingType(dao2,string7);
                        String string8 = r2.getString(i4);
                        String string9 = r2.getString(i5);
                        String string10 = r2.getString(i6);
                        String string11 = r2.getString(i7);
                        String string12 = r2.getString(i8);
                        AppSettingEntity entity = new AppSettingEntity(valueOf2, z2, type2, string8, string9, string10, string11, string12);
                        arrayList2.add(entity);
                    }
                    return arrayList2;
                } finally {
                    r2.close();
                }
            }
        }

    }

    @Override
    public final void finalize() {
        // Both cases release the same prepared query, so classType does not change cleanup.
        switch (this.classType){
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }
}

/*
 * Runs one write against the AppSettingEntity table as a Callable, with classtype choosing the
 * write: 0 deletes a single entity by id, 1 upserts a single entity, and any other value deletes
 * every row whose packageName is in a list. Each path checks that it is off the main thread, syncs
 * the invalidation tracker's triggers on the writable database, then wraps the write in a
 * transaction. The transaction is marked successful only after the statement runs, and it is ended
 * in a finally block. All paths return Done.INSTANCE.
 */
package app.settings.dao;

import com.android.geto.core.database.AppDatabase;

import common.Done;

import entity.AppSettingEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import sql.SqlDatabase;
import sql.SqlStatement;

import storage.StatementAdapter;

public final class AppSettingDeleteCallable implements Callable {
    public final int classtype;
    public final AppSettingDao dao;
    public final Object value;

    /**
     * classtype picks the branch in call(): 0 expects value to be the entity to delete, and 1
     * expects the entity to upsert.
     */
    public AppSettingDeleteCallable(AppSettingDao dao, AppSettingEntity appSettingEntity, int i) {
        classtype = i;
        this.dao = dao;
        this.value = appSettingEntity;
    }

    /**
     * Package-name list form: classtype 2 falls to the default branch of call(), which builds an
     * IN clause with one placeholder per name.
     */
    public AppSettingDeleteCallable(ArrayList packageNames, AppSettingDao dao) {
        classtype = 2;
        this.value = packageNames;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.classtype){
            case 0: {
                AppSettingDao dao = this.dao;
                AppDatabase appDatabase = dao.database;
                appDatabase.assertNotMainThread();
                appDatabase.assertNotMainThread();
                SqlDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
                appDatabase.invalidationTracker.syncTriggers(writableDatabase);
                // When write-ahead logging is enabled, the non-exclusive begin is used; otherwise
                // a plain transaction is started. The same choice is repeated in each branch.
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive();
                } else {
                    writableDatabase.beginTransaction();
                }
                try {
                    StatementAdapter deleteAdapter = dao.deleteAdapter;
                    AppSettingEntity entity = (AppSettingEntity) this.value;
                    AppDatabase adapterDatabase = deleteAdapter.database;
                    adapterDatabase.assertNotMainThread();
                    SqlStatement statement;
                    // reuse the cached statement unless another caller holds it
                    if (deleteAdapter.inUse.compareAndSet(false, true)) {
                        statement = (SqlStatement) deleteAdapter.cachedStatement.getValue();
                    } else {
                        adapterDatabase.assertNotMainThread();
                        // A fresh statement is refused outside any transaction while a suspending
                        // transaction is recorded for this context, and the call throws
                        // IllegalStateException instead.
                        if (!adapterDatabase.inTransaction() && adapterDatabase.suspendingTransaction.get() != null) {
                            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                        }
                        // The fallback statement uses the same SQL as the deletion adapter's
                        // createQuery, so both paths delete by id.
                        statement = adapterDatabase.getOpenHelper().getWritableDatabase().compileStatement("DELETE FROM `AppSettingEntity` WHERE `id` = ?");
                    }
                    try {
                        Integer id = entity.id;
                        // A null id binds SQL NULL to the one placeholder, and `id` = NULL matches
                        // no row under SQL comparison, so nothing is deleted.
                        if (id == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(id.intValue(), 1);
                        }
                        statement.executeUpdateDelete();
                    } finally {
                        // release is called in finally, so it runs whether executeUpdateDelete
                        // succeeds or throws.
                        deleteAdapter.release(statement);
                    }
                    // Success is marked last inside the try, so if the delete throws,
                    // endTransaction in the finally runs without it having been set.
                    appDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                }
                return Done.INSTANCE;
            }
            case 1: {
                AppSettingDao dao = this.dao;
                AppDatabase appDatabase = dao.database;
                appDatabase.assertNotMainThread();
                appDatabase.assertNotMainThread();
                SqlDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
                appDatabase.invalidationTracker.syncTriggers(writableDatabase);
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive();
                } else {
                    writableDatabase.beginTransaction();
                }
                try {
                    // The upsert runs inside this transaction, so its statements are marked
                    // successful and ended together with it.
                    dao.upsertAdapter.upsert((AppSettingEntity) this.value);
                    appDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                }
                return Done.INSTANCE;
            }
            default: {
                // Builds one placeholder per package name, separated by commas. For three names,
                // i=0 and i=1 each add "?," and i=2 adds only "?", so the SQL ends with IN
                // (?,?,?).
                StringBuilder sb = new StringBuilder("DELETE FROM AppSettingEntity WHERE packageName IN (");
                ArrayList packageNames = (ArrayList) value;
                int size = packageNames.size();
                for (int i = 0; i < size; i++) {
                    sb.append("?");
                    if (i < size - 1) {
                        sb.append(",");
                    }
                }
                sb.append(")");
                String sb2 = sb.toString();
                AppSettingDao dao = this.dao;
                AppDatabase appDatabase = dao.database;
                appDatabase.assertNotMainThread();
                if (!appDatabase.inTransaction() && appDatabase.suspendingTransaction.get() != null) {
                    throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                } else {
                    // The statement is compiled and bound before the transaction begins.
                    // Placeholders are 1-based, so the first name in the list binds to index 1 and
                    // the rest follow in list order.
                    SqlStatement d = appDatabase.getOpenHelper().getWritableDatabase().compileStatement(sb2);
                    int i2 = 1;
                    for (String packageName : (ArrayList<String>) packageNames) {
                        d.bindString(packageName, i2);
                        i2++;
                    }
                    AppDatabase appDatabase2 = dao.database;
                    appDatabase2.assertNotMainThread();
                    appDatabase2.assertNotMainThread();
                    SqlDatabase writableDatabase = appDatabase2.getOpenHelper().getWritableDatabase();
                    appDatabase2.invalidationTracker.syncTriggers(writableDatabase);
                    if (writableDatabase.isWriteAheadLoggingEnabled()) {
                        writableDatabase.beginTransactionNonExclusive();
                    } else {
                        writableDatabase.beginTransaction();
                    }
                    try {
                        d.executeUpdateDelete();
                        appDatabase2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        appDatabase2.endTransaction();
                    }
                }
                return Done.INSTANCE;
            }
        }

    }
}

/*
 * Supplies the SQL that deletes one AppSettingEntity row by id; its single placeholder takes the
 * entity's id when bound.
 */
package app.settings.dao;

import com.android.geto.core.database.AppDatabase;

import storage.EntityStatementAdapter;

public final class AppSettingDeletionAdapter extends EntityStatementAdapter {
    public AppSettingDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `AppSettingEntity` WHERE `id` = ?";
    }
}

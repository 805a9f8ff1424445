/*
 * Prepares the update statement that rewrites every column of an AppSettingEntity row found by id,
 * and binds an entity to it as the update half of the DAO's upsert adapter. The statement has nine
 * placeholders: eight for the new column values in SQL order, and a ninth for the id in the WHERE
 * clause.
 */
package app.settings.dao;

import com.android.geto.core.database.AppDatabase;

import entity.AppSettingEntity;

import sql.SqlStatement;

import storage.EntityStatementAdapter;

public final class AppSettingUpdateAdapter extends EntityStatementAdapter {

    public final AppSettingDao dao;
    public AppSettingUpdateAdapter(AppDatabase database, AppSettingDao dao) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE `AppSettingEntity` SET `id` = ?,`enabled` = ?,`settingType` = ?,`packageName` = ?,`label` = ?,`key` = ?,`valueOnLaunch` = ?,`valueOnRevert` = ? WHERE `id` = ?";
    }

    public final void bind(SqlStatement statement, Object value) {
        AppSettingEntity appSettingEntity = (AppSettingEntity) value;
        Integer num = appSettingEntity.id;
        if (num == null) {
            statement.bindNull(1);
        } else {
            // Position 1 sets id to its own value, so a matched row keeps the same id.
            statement.bindLong(num.intValue(), 1);
        }
        statement.bindLong(appSettingEntity.enabled ? 1 : 0, 2);
        statement.bindString(AppSettingDao.settingTypeToString(dao,appSettingEntity.settingType), 3);
        statement.bindString(appSettingEntity.packageName, 4);
        statement.bindString(appSettingEntity.label, 5);
        statement.bindString(appSettingEntity.key, 6);
        statement.bindString(appSettingEntity.valueOnLaunch, 7);
        statement.bindString(appSettingEntity.valueOnRevert, 8);
        // the WHERE clause matches on the same id
        if (num == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(num.intValue(), 9);
        }
    }
}

/*
 * Prepares the insert statement for AppSettingEntity rows and binds an entity's eight fields to
 * it, serving as the insert half of the DAO's upsert adapter. Placeholder positions 1 to 8 follow
 * the column order of the SQL text.
 */
package app.settings.dao;

import com.android.geto.core.database.AppDatabase;

import entity.AppSettingEntity;

import sql.SqlStatement;

import storage.StatementAdapter;

public final class AppSettingInsertionAdapter extends StatementAdapter {
    public final AppSettingDao dao;
    public AppSettingInsertionAdapter(AppDatabase database, AppSettingDao dao) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT INTO `AppSettingEntity` (`id`,`enabled`,`settingType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public final void bind(SqlStatement statement, Object value) {
        AppSettingEntity appSettingEntity = (AppSettingEntity) value;
        Integer num = appSettingEntity.id;
        if (num == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(num.intValue(), 1);
        }
        // enabled is stored as an integer, 1 for true and 0 for false; the query callable reads
        // any nonzero value back as true.
        statement.bindLong(appSettingEntity.enabled ? 1 : 0, 2);
        // settingType is stored as its name text, so GLOBAL is stored as "GLOBAL", and
        // stringToSettingType reverses this when rows are read.
        statement.bindString(AppSettingDao.settingTypeToString(dao,appSettingEntity.settingType), 3);
        statement.bindString(appSettingEntity.packageName, 4);
        statement.bindString(appSettingEntity.label, 5);
        statement.bindString(appSettingEntity.key, 6);
        statement.bindString(appSettingEntity.valueOnLaunch, 7);
        statement.bindString(appSettingEntity.valueOnRevert, 8);
    }
}

/*
 * Holds the database handle and the statement adapters that the setting callables use to delete
 * and upsert AppSettingEntity rows, and converts SettingType values to and from the text stored in
 * the settingType column. The constructor builds a deletion adapter and an UpsertAdapter that
 * pairs an insertion adapter with an update adapter, passing itself so both can encode
 * settingType. The two converters are inverses: SECURE becomes "SECURE" and back again, and an
 * unmatched value throws.
 */
package app.settings.dao;

import com.android.geto.core.database.AppDatabase;
import com.android.geto.core.model.SettingType;

import errors.UnmatchedBranchException;

import upsert.UpsertAdapter;

public final class AppSettingDao {

    public final AppDatabase database;

    public final AppSettingDeletionAdapter deleteAdapter;

    public final UpsertAdapter upsertAdapter;

    public AppSettingDao(AppDatabase database){
        this.database = database;
        deleteAdapter = new AppSettingDeletionAdapter(database);
        upsertAdapter = new UpsertAdapter(new AppSettingInsertionAdapter(database,this),12,new AppSettingUpdateAdapter(database,this));
    }


    public static final String settingTypeToString(AppSettingDao $this,SettingType settingType) {
        switch (settingType) {
            case SYSTEM:
                return "SYSTEM";
            case SECURE:
                return "SECURE";
            case GLOBAL:
                return "GLOBAL";
            default:
                throw new UnmatchedBranchException();
        }
    }

    public static final SettingType stringToSettingType(AppSettingDao storeDao,String str) {
        switch (str) {
            case "SYSTEM":
                return SettingType.SYSTEM;
            case "SECURE":
                return SettingType.SECURE;
            case "GLOBAL":
                return SettingType.GLOBAL;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }
}

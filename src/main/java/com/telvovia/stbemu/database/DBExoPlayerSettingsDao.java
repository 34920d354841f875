package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.HardwarePlayerSettings;

/**
 * DAO for table "EXO_PLAYER_SETTINGS", holding {@link HardwarePlayerSettings} rows.
 */
public class DBExoPlayerSettingsDao extends EntityDao<HardwarePlayerSettings> {

    /**
     * Existing databases hold rows under this name; renaming it leaves them in the old table.
     */
    public static final String TABLENAME = "EXO_PLAYER_SETTINGS";

    /**
     * Properties of entity HardwarePlayerSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, _id, the primary key and the only column. It is a boxed Long, so an entity
         * may have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public DBExoPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, HardwarePlayerSettings.class);
    }

    /** Creates the table if it does not exist yet. */
    public static void createTable(Database db) {
        createTable(db, true, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.VlcPlayerSettings;

/**
 * DAO for table "INTERNAL_PLAYER_SETTINGS", holding {@link VlcPlayerSettings} rows.
 */
public class DBInternalPlayerSettingsDao extends EntityDao<VlcPlayerSettings> {

    /**
     * Existing databases store rows under this name; renaming it leaves them behind in the old
     * table.
     */
    public static final String TABLENAME = "INTERNAL_PLAYER_SETTINGS";

    /**
     * Properties of entity VlcPlayerSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only column: ordinal 0, _id, the primary key. It is a boxed Long, so an
         * entity can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public DBInternalPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, VlcPlayerSettings.class);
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

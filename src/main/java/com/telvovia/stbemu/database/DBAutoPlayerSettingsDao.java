package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.ExternalPlayerSettings;

/**
 * DAO for table "AUTO_PLAYER_SETTINGS", holding {@link ExternalPlayerSettings} rows.
 */
public class DBAutoPlayerSettingsDao extends EntityDao<ExternalPlayerSettings> {

    /**
     * This is the table name in existing databases; renaming it leaves stored rows behind in the
     * old table.
     */
    public static final String TABLENAME = "AUTO_PLAYER_SETTINGS";

    /**
     * Properties of entity ExternalPlayerSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only column: ordinal 0, _id, the primary key. It is a boxed Long, so an
         * entity can carry no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public DBAutoPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ExternalPlayerSettings.class);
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

package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.LegacyProfileData;

/**
 * DAO for table "RC_KEY", holding {@link LegacyProfileData} rows.
 */
public class DBRcKeyDao extends EntityDao<LegacyProfileData> {

    /**
     * This is the table name in existing databases; renaming it leaves stored rows behind in the
     * old table.
     */
    public static final String TABLENAME = "RC_KEY";

    /**
     * Properties of entity LegacyProfileData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The key code is a nullable Integer, while the action is text.
         */
        public final static Property Key = new Property(1, Integer.class, "key", false, "KEY");
        public final static Property Action = new Property(2, String.class, "action", false, "ACTION");
        public final static Property Is_long_press = new Property(3, Boolean.class, "is_long_press", false, "IS_LONG_PRESS");
        public final static Property Is_default = new Property(4, Boolean.class, "is_default", false, "IS_DEFAULT");
        /**
         * Ordinal 5, the last one; the next column would take 6.
         */
        public final static Property RemoteControlId = new Property(5, Long.class, "remoteControlId", false, "REMOTE_CONTROL_ID");
    }

    public DBRcKeyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, LegacyProfileData.class);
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

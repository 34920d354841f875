package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.UpdateSettings;

/**
 * DAO for table "UPDATE_SETTINGS", holding {@link UpdateSettings} rows.
 */
public class DBUpdateSettingsDao extends EntityDao<UpdateSettings> {

    /**
     * Name of the table holding UpdateSettings rows.
     */
    public static final String TABLENAME = "UPDATE_SETTINGS";

    /**
     * Properties of entity UpdateSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Auto_check_updates = new Property(1, Boolean.class, "auto_check_updates", false, "AUTO_CHECK_UPDATES");
        /**
         * Both timestamps are Long, stored as INTEGER. A null reads back as null in a Long field.
         */
        public final static Property Last_check_timestamp = new Property(2, Long.class, "last_check_timestamp", false, "LAST_CHECK_TIMESTAMP");
        public final static Property Next_check_timestamp = new Property(3, Long.class, "next_check_timestamp", false, "NEXT_CHECK_TIMESTAMP");
        public final static Property Use_root = new Property(4, Boolean.class, "use_root", false, "USE_ROOT");
        public final static Property Auto_update_enabled = new Property(5, Boolean.class, "auto_update_enabled", false, "AUTO_UPDATE_ENABLED");
        /**
         * Days and time are kept as TEXT exactly as written, with no format enforced by the table.
         */
        public final static Property Days_to_install = new Property(6, String.class, "days_to_install", false, "DAYS_TO_INSTALL");
        public final static Property Time_to_install = new Property(7, String.class, "time_to_install", false, "TIME_TO_INSTALL");
    }

    public DBUpdateSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UpdateSettings.class);
    }

    /** Creates the table; with ifNotExists false an existing table makes this fail. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this fails when the table is already there.
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

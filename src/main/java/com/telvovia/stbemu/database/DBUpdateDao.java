package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.AppUpdate;

/**
 * DAO for table "APP_UPDATE", holding {@link AppUpdate} rows.
 */
public class DBUpdateDao extends EntityDao<AppUpdate> {

    /**
     * Name of the table holding AppUpdate rows; other tables refer to a row here by its _id.
     */
    public static final String TABLENAME = "APP_UPDATE";

    /**
     * Properties of entity AppUpdate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key. An insert with a null id lets SQLite assign one, and EntityDao
         * writes it back into the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version_id = new Property(1, Integer.class, "version_id", false, "VERSION_ID");
        public final static Property Version_name = new Property(2, String.class, "version_name", false, "VERSION_NAME");
        public final static Property Hash = new Property(3, String.class, "hash", false, "HASH");
        public final static Property Update_size = new Property(4, Integer.class, "update_size", false, "UPDATE_SIZE");
        public final static Property Flavor = new Property(5, String.class, "flavor", false, "FLAVOR");
        public final static Property Platforms = new Property(6, String.class, "platforms", false, "PLATFORMS");
        /**
         * Stored as INTEGER 0 or 1; any nonzero value reads back as true.
         */
        public final static Property Is_ignored = new Property(7, Boolean.class, "is_ignored", false, "IS_IGNORED");
        /**
         * A Long, so the INTEGER column holds values beyond the int range.
         */
        public final static Property Created_at = new Property(8, Long.class, "created_at", false, "CREATED_AT");
    }

    public DBUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AppUpdate.class);
    }

    /** Creates the table; with ifNotExists false an existing table makes this fail. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Callers choose whether an existing table is an error. With false, SQLite rejects the
        // CREATE.
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.PortalData;

/**
 * DAO for table "PORTAL_DATA", holding {@link PortalData} rows.
 */
public class DBPortalDataDao extends EntityDao<PortalData> {

    /**
     * This is the table name in existing databases; renaming it leaves stored rows behind in the
     * old table.
     */
    public static final String TABLENAME = "PORTAL_DATA";

    /**
     * Properties of entity PortalData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key, ordinal 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Links a row to its profile. It is a Long, matching the type of the profile table's _id.
         */
        public final static Property ProfileId = new Property(1, Long.class, "profileId", false, "PROFILE_ID");
    }

    public DBPortalDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PortalData.class);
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

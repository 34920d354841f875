package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.LegacyProfileExtra;

/**
 * DAO for table "REMOTE_CONTROL", holding {@link LegacyProfileExtra} rows.
 */
public class DBRemoteControlDao extends EntityDao<LegacyProfileExtra> {

    /**
     * Table name used both when creating and when dropping the table, so renaming it leaves the
     * old table in place.
     */
    public static final String TABLENAME = "REMOTE_CONTROL";

    /**
     * Properties of entity LegacyProfileExtra.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must stay the Long key "_id". EntityDao reads and writes the key through field
         * 0 and makes it INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each property name must match a public field of LegacyProfileExtra, or building the DAO
         * throws DaoException.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Descriptor = new Property(2, String.class, "descriptor", false, "DESCRIPTOR");
    }

    public DBRemoteControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, LegacyProfileExtra.class);
    }

    /** Creates the table if it does not exist yet. */
    public static void createTable(Database db) {
        // IF NOT EXISTS leaves an existing table untouched, so a property added later gets no
        // column in that table.
        createTable(db, true, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

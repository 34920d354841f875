package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.ProfileChannel;

/**
 * DAO for table "PROFILE_CHANNEL", holding {@link ProfileChannel} rows.
 */
public class DBProfileChannelDao extends EntityDao<ProfileChannel> {

    /**
     * This is the table name in existing databases; renaming it leaves stored rows behind in the
     * old table.
     */
    public static final String TABLENAME = "PROFILE_CHANNEL";

    /**
     * Properties of entity ProfileChannel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The profile link is typed Integer, unlike the Long profile ids in PORTAL_DATA and
         * PROFILE.
         */
        public final static Property ProfileId = new Property(1, Integer.class, "profileId", false, "PROFILE_ID");
        /**
         * Ordinal 2. Each property's ordinal must stay equal to its column position.
         */
        public final static Property Index = new Property(2, Integer.class, "index", false, "INDEX");
    }

    public DBProfileChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ProfileChannel.class);
    }

    /** Creates the table; with ifNotExists false an existing table makes this fail. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

package com.telvovia.stbemu.database;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.UpdateNews;

/**
 * DAO for table "UPDATE_NEWS", holding {@link UpdateNews} rows.
 */
public class DBUpdateNewsDao extends EntityDao<UpdateNews> {

    /**
     * Each row belongs to one APP_UPDATE row through UPDATE_ID.
     */
    public static final String TABLENAME = "UPDATE_NEWS";

    /**
     * Properties of entity UpdateNews.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lang = new Property(1, String.class, "lang", false, "LANG");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        /**
         * Declared as primitive long. The column is created as INTEGER and holds the _id of the
         * owning APP_UPDATE row.
         */
        public final static Property UpdateId = new Property(3, long.class, "updateId", false, "UPDATE_ID");
    }

    public DBUpdateNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UpdateNews.class);
    }

    /** Creates the table; with ifNotExists false an existing table makes this fail. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }

    /** The news of one update. */
    public List<UpdateNews> _queryAppUpdate_DbNews(Long updateId) {
        return queryBuilder().where(Properties.UpdateId.eq(updateId)).list();
    }
}

/*
 * Maps PlayerSettings rows to the MPV_PLAYER_SETTINGS table with greenDAO. Properties lists each
 * column's ordinal, type, field name, key flag and SQL name. The static createTable and dropTable
 * pass the table name and that list to EntityDao's helpers.
 */
package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.PlayerSettings;

/**
 * DAO for table "MPV_PLAYER_SETTINGS", holding {@link PlayerSettings} rows.
 */
public class DBMpvPlayerSettingsDao extends EntityDao<PlayerSettings> {

    public static final String TABLENAME = "MPV_PLAYER_SETTINGS";

    /**
     * Properties of entity PlayerSettings.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key column, "_id"; the ordinals then run 0 to 9 without gaps, and a new
         * column takes 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Boolean wrapper types let these columns hold null, so a caller must check for null
         * before unboxing.
         */
        public final static Property Gpu_debug = new Property(1, Boolean.class, "gpu_debug", false, "GPU_DEBUG");
        public final static Property Hardware_decoding = new Property(2, Boolean.class, "hardware_decoding", false, "HARDWARE_DECODING");
        /**
         * The sync, debanding and scale settings are stored as text, not as numbers or flags.
         */
        public final static Property Video_sync = new Property(3, String.class, "video_sync", false, "VIDEO_SYNC");
        public final static Property Video_fast_decode = new Property(4, Boolean.class, "video_fast_decode", false, "VIDEO_FAST_DECODE");
        public final static Property Video_interpolation = new Property(5, Boolean.class, "video_interpolation", false, "VIDEO_INTERPOLATION");
        public final static Property Video_debanding = new Property(6, String.class, "video_debanding", false, "VIDEO_DEBANDING");
        public final static Property Video_scale = new Property(7, String.class, "video_scale", false, "VIDEO_SCALE");
        public final static Property Video_downscale = new Property(8, String.class, "video_downscale", false, "VIDEO_DOWNSCALE");
        public final static Property Video_tscale = new Property(9, String.class, "video_tscale", false, "VIDEO_TSCALE");
    }

    public DBMpvPlayerSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PlayerSettings.class);
    }

    /** Creates the table if it does not exist yet. */
    public static void createTable(Database db) {
        // An existing table is left as it is, so columns added to Properties later do not appear
        // in databases that already have it.
        createTable(db, true, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        dropTable(db, TABLENAME);
    }
}

/*
 * Maps the single app settings entity onto table "SETTINGS" through the reflective EntityDao base.
 * The Properties class declares fifty-one columns, ordinals 0 to 50. The base resolves each
 * property name to the AppSettingsEntity public field of that name, lays out the CREATE TABLE in
 * ordinal order, reads cursor columns into those fields by ordinal and binds them back by ordinal
 * on insert or update. Changing a column means keeping the property, the entity field and the
 * ordinal order in step.
 */
package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.AppSettingsEntity;

/**
 * DAO for table "SETTINGS", holding {@link AppSettingsEntity} rows.
 */
public class DBSettingsDao extends EntityDao<AppSettingsEntity> {

    /**
     * greenDAO's DaoConfig reads this field by reflection, and createTable and dropTable below use
     * it too. Renaming it points the DAO at a new, empty table and leaves rows under the old name
     * untouched.
     */
    public static final String TABLENAME = "SETTINGS";

    /**
     * Properties of entity AppSettingsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key for EntityDao: readKey reads it, updateKeyAfterInsert stores the
         * new SQLite row id into the entity's "id" field, and hasKey treats a null id as not yet
         * inserted. It becomes "_id" INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals must run from 0 without gaps or repeats, because EntityDao sizes its field
         * array by the property count and indexes it by ordinal. An ordinal past the count throws
         * ArrayIndexOutOfBoundsException in the constructor. String properties become TEXT
         * columns, read with getString and bound with bindString.
         */
        public final static Property Temp_dir_for_updates = new Property(1, String.class, "temp_dir_for_updates", false, "TEMP_DIR_FOR_UPDATES");
        /**
         * Boolean properties are stored as INTEGER: true binds as 1 and false as 0, and any
         * nonzero value reads back as true. A null field binds nothing, so the column stays NULL
         * and reads back as null into the boxed Boolean.
         */
        public final static Property Pip_mode_on_pause = new Property(2, Boolean.class, "pip_mode_on_pause", false, "PIP_MODE_ON_PAUSE");
        public final static Property App_language = new Property(3, String.class, "app_language", false, "APP_LANGUAGE");
        public final static Property Profile_id = new Property(4, Long.class, "profile_id", false, "PROFILE_ID");
        /**
         * Integer properties become INTEGER columns. They are bound through Number.longValue and
         * read back with getInt, so a stored value outside int range would be truncated on read.
         */
        public final static Property App_version_code = new Property(5, Integer.class, "app_version_code", false, "APP_VERSION_CODE");
        public final static Property App_prev_version_code = new Property(6, Integer.class, "app_prev_version_code", false, "APP_PREV_VERSION_CODE");
        public final static Property App_mod_version = new Property(7, String.class, "app_mod_version", false, "APP_MOD_VERSION");
        public final static Property FirstStart = new Property(8, Boolean.class, "firstStart", false, "FIRST_START");
        public final static Property Debug_threads = new Property(9, Boolean.class, "debug_threads", false, "DEBUG_THREADS");
        public final static Property Debug_stub = new Property(10, Boolean.class, "debug_stub", false, "DEBUG_STUB");
        public final static Property Debug_injections = new Property(11, Boolean.class, "debug_injections", false, "DEBUG_INJECTIONS");
        public final static Property Debug_resources = new Property(12, Boolean.class, "debug_resources", false, "DEBUG_RESOURCES");
        /**
         * The toolbar aspect ratio submenu writes its choice here as an integer parsed from a
         * string resource, then updates the row.
         */
        public final static Property Video_aspect_ratio = new Property(13, Integer.class, "video_aspect_ratio", false, "VIDEO_ASPECT_RATIO");
        public final static Property Hide_navigation_bar = new Property(14, Boolean.class, "hide_navigation_bar", false, "HIDE_NAVIGATION_BAR");
        public final static Property Always_show_overlay_buttons = new Property(15, Boolean.class, "always_show_overlay_buttons", false, "ALWAYS_SHOW_OVERLAY_BUTTONS");
        /**
         * Though the name suggests a flag, this column is an Integer, not a Boolean. It is read
         * with getInt, so any stored number comes back unchanged rather than as true or false.
         */
        public final static Property Activity_hardware_acceleration = new Property(16, Integer.class, "activity_hardware_acceleration", false, "ACTIVITY_HARDWARE_ACCELERATION");
        /**
         * Unlike the neighbouring option columns, orientation is kept as TEXT, not as a number.
         */
        public final static Property Screen_orientation = new Property(17, String.class, "screen_orientation", false, "SCREEN_ORIENTATION");
        public final static Property Controls_display_timeout = new Property(18, Integer.class, "controls_display_timeout", false, "CONTROLS_DISPLAY_TIMEOUT");
        public final static Property Settings_password = new Property(19, String.class, "settings_password", false, "SETTINGS_PASSWORD");
        public final static Property Rc_enabled = new Property(20, Boolean.class, "rc_enabled", false, "RC_ENABLED");
        public final static Property Rc_device_name = new Property(21, String.class, "rc_device_name", false, "RC_DEVICE_NAME");
        public final static Property Rc_password = new Property(22, String.class, "rc_password", false, "RC_PASSWORD");
        public final static Property Autostart_on_boot = new Property(23, Boolean.class, "autostart_on_boot", false, "AUTOSTART_ON_BOOT");
        public final static Property Upnp_enabled = new Property(24, Boolean.class, "upnp_enabled", false, "UPNP_ENABLED");
        public final static Property Pause_media_in_background = new Property(25, Boolean.class, "pause_media_in_background", false, "PAUSE_MEDIA_IN_BACKGROUND");
        public final static Property Network_enable_cache = new Property(26, Boolean.class, "network_enable_cache", false, "NETWORK_ENABLE_CACHE");
        public final static Property Network_cache_size = new Property(27, Integer.class, "network_cache_size", false, "NETWORK_CACHE_SIZE");
        public final static Property Javascript_show_alert = new Property(28, Boolean.class, "javascript_show_alert", false, "JAVASCRIPT_SHOW_ALERT");
        public final static Property Soft_keyboard_im = new Property(29, Integer.class, "soft_keyboard_im", false, "SOFT_KEYBOARD_IM");
        public final static Property Keyboard_type = new Property(30, Integer.class, "keyboard_type", false, "KEYBOARD_TYPE");
        public final static Property Keyboard_pos = new Property(31, String.class, "keyboard_pos", false, "KEYBOARD_POS");
        public final static Property Keyboard_languages = new Property(32, String.class, "keyboard_languages", false, "KEYBOARD_LANGUAGES");
        public final static Property Keyboard_active_language = new Property(33, String.class, "keyboard_active_language", false, "KEYBOARD_ACTIVE_LANGUAGE");
        public final static Property Keyboard_show_focus = new Property(34, Boolean.class, "keyboard_show_focus", false, "KEYBOARD_SHOW_FOCUS");
        public final static Property Keyboard_size = new Property(35, Integer.class, "keyboard_size", false, "KEYBOARD_SIZE");
        public final static Property Ijk_use_mediacodec = new Property(36, Boolean.class, "ijk_use_mediacodec", false, "IJK_USE_MEDIACODEC");
        public final static Property Ijk_mediacodec_auto_rotate = new Property(37, Boolean.class, "ijk_mediacodec_auto_rotate", false, "IJK_MEDIACODEC_AUTO_ROTATE");
        public final static Property Ijk_frame_drop = new Property(38, Boolean.class, "ijk_frame_drop", false, "IJK_FRAME_DROP");
        public final static Property Ijk_opensles_enabled = new Property(39, Boolean.class, "ijk_opensles_enabled", false, "IJK_OPENSLES_ENABLED");
        public final static Property Ijk_pixel_format = new Property(40, String.class, "ijk_pixel_format", false, "IJK_PIXEL_FORMAT");
        public final static Property Ijk_max_fps = new Property(41, Integer.class, "ijk_max_fps", false, "IJK_MAX_FPS");
        public final static Property Ijk_safe_mode = new Property(42, Integer.class, "ijk_safe_mode", false, "IJK_SAFE_MODE");
        public final static Property Ijk_analyze_duration = new Property(43, Integer.class, "ijk_analyze_duration", false, "IJK_ANALYZE_DURATION");
        public final static Property Ijk_probe_size = new Property(44, Integer.class, "ijk_probe_size", false, "IJK_PROBE_SIZE");
        public final static Property Ijk_fflags = new Property(45, String.class, "ijk_fflags", false, "IJK_FFLAGS");
        public final static Property Ijk_user_agent = new Property(46, String.class, "ijk_user_agent", false, "IJK_USER_AGENT");
        public final static Property Ijk_inf_buffer = new Property(47, Boolean.class, "ijk_inf_buffer", false, "IJK_INF_BUFFER");
        public final static Property Browser_scaling_method = new Property(48, Integer.class, "browser_scaling_method", false, "BROWSER_SCALING_METHOD");
        public final static Property Recommendations_service_enabled = new Property(49, Boolean.class, "recommendations_service_enabled", false, "RECOMMENDATIONS_SERVICE_ENABLED");
        /**
         * This is the last ordinal. A new column goes after it as ordinal 51, with a public field
         * of the same name on AppSettingsEntity; a missing field makes the constructor throw
         * DaoException. CREATE TABLE IF NOT EXISTS does not add columns to a table that already
         * exists.
         */
        public final static Property Settings_password_protection = new Property(50, Boolean.class, "settings_password_protection", false, "SETTINGS_PASSWORD_PROTECTION");
    }

    /**
     * The base constructor resolves every property to an entity field here, so a misnamed property
     * fails at construction, not at the first query.
     */
    public DBSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AppSettingsEntity.class);
    }

    /** Creates the table if it does not exist yet. */
    public static void createTable(Database db) {
        // Passes ifNotExists as true, so calling this on a database that already has the table is
        // a no-op. It also leaves that table's existing columns unchanged.
        createTable(db, true, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        // Uses DROP TABLE IF EXISTS, so it never fails on a missing table. It deletes every stored
        // settings row.
        dropTable(db, TABLENAME);
    }
}

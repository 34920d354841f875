/*
 * Maps Profile objects to the PROFILE table with greenDAO. Properties lists each column with its
 * ordinal, Java type, entity field name, key flag and SQL column name. The static createTable and
 * dropTable pass the table name and this list to EntityDao's helpers. AppSettings reads and saves
 * Profile objects through the repository, for example setting created_by_user before saving a new
 * profile, and those fields are stored in the matching columns here.
 */
package com.telvovia.stbemu.database;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Profile;

/**
 * DAO for table "PROFILE", holding {@link Profile} rows.
 */
public class DBProfileDao extends EntityDao<Profile> {

    /**
     * createTable and dropTable both use this name; changing it makes them work on a different
     * table, while rows saved earlier stay in the old one.
     */
    public static final String TABLENAME = "PROFILE";

    /**
     * Properties of entity Profile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property whose key flag is true; "_id" is the row-id column name that Android
         * cursor adapters expect. Its Long type lets a new Profile hold a null id before it is
         * stored. AppSettings uses this id both as the page argument and as the name of the
         * profile's SharedPreferences file.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 up to 71 in declaration order, with no gaps or repeats; a new column
         * takes 72 and is not placed in the middle.
         */
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Boolean columns use the wrapper type, so a row can hold null as well as true or false,
         * and code that unboxes such a value must handle null first.
         */
        public final static Property Use_extended_mag_api = new Property(3, Boolean.class, "use_extended_mag_api", false, "USE_EXTENDED_MAG_API");
        public final static Property Stb_model = new Property(4, String.class, "stb_model", false, "STB_MODEL");
        public final static Property Firmware = new Property(5, String.class, "firmware", false, "FIRMWARE");
        public final static Property Image_version = new Property(6, String.class, "image_version", false, "IMAGE_VERSION");
        public final static Property Image_date = new Property(7, String.class, "image_date", false, "IMAGE_DATE");
        public final static Property Image_description = new Property(8, String.class, "image_description", false, "IMAGE_DESCRIPTION");
        public final static Property Firmware_js_api_ver = new Property(9, String.class, "firmware_js_api_ver", false, "FIRMWARE_JS_API_VER");
        public final static Property Firmware_stb_api_ver = new Property(10, String.class, "firmware_stb_api_ver", false, "FIRMWARE_STB_API_VER");
        public final static Property Firmware_player_engine_ver = new Property(11, String.class, "firmware_player_engine_ver", false, "FIRMWARE_PLAYER_ENGINE_VER");
        public final static Property Display_resolution = new Property(12, String.class, "display_resolution", false, "DISPLAY_RESOLUTION");
        public final static Property Frame_rate = new Property(13, String.class, "frame_rate", false, "FRAME_RATE");
        /**
         * Each column name is the property name in upper case, e.g. portal_url becomes PORTAL_URL;
         * the property names follow the Profile field spellings, as created_by_user in AppSettings
         * shows.
         */
        public final static Property Portal_url = new Property(14, String.class, "portal_url", false, "PORTAL_URL");
        public final static Property Mac_address = new Property(15, String.class, "mac_address", false, "MAC_ADDRESS");
        public final static Property Serial_number = new Property(16, String.class, "serial_number", false, "SERIAL_NUMBER");
        public final static Property User_agent = new Property(17, String.class, "user_agent", false, "USER_AGENT");
        /**
         * The flag and the string in the next line are separate columns, so either one can be set
         * or null on its own.
         */
        public final static Property Use_custom_user_agent = new Property(18, Boolean.class, "use_custom_user_agent", false, "USE_CUSTOM_USER_AGENT");
        public final static Property Custom_user_agent = new Property(19, String.class, "custom_user_agent", false, "CUSTOM_USER_AGENT");
        public final static Property Stb_internal_config = new Property(20, String.class, "stb_internal_config", false, "STB_INTERNAL_CONFIG");
        public final static Property Udpxy_enabled = new Property(21, Boolean.class, "udpxy_enabled", false, "UDPXY_ENABLED");
        public final static Property Udpxy_url = new Property(22, String.class, "udpxy_url", false, "UDPXY_URL");
        public final static Property Overwrite_stream_protocol = new Property(23, String.class, "overwrite_stream_protocol", false, "OVERWRITE_STREAM_PROTOCOL");
        public final static Property Use_http_proxy = new Property(24, Boolean.class, "use_http_proxy", false, "USE_HTTP_PROXY");
        public final static Property Web_proxy_enabled = new Property(25, Boolean.class, "web_proxy_enabled", false, "WEB_PROXY_ENABLED");
        public final static Property Proxy_host = new Property(26, String.class, "proxy_host", false, "PROXY_HOST");
        /**
         * One of five Integer columns, with Lang_subtitles, Lang_audiotracks,
         * Ajax_connections_limit and Generic_connections_limit; as a wrapper it can be null.
         */
        public final static Property Proxy_port = new Property(27, Integer.class, "proxy_port", false, "PROXY_PORT");
        public final static Property Use_mac_based_device_id = new Property(28, Boolean.class, "use_mac_based_device_id", false, "USE_MAC_BASED_DEVICE_ID");
        public final static Property Device_id_seed = new Property(29, String.class, "device_id_seed", false, "DEVICE_ID_SEED");
        public final static Property Send_device_id = new Property(30, Boolean.class, "send_device_id", false, "SEND_DEVICE_ID");
        public final static Property Device_custom_dev_id2 = new Property(31, Boolean.class, "device_custom_dev_id2", false, "DEVICE_CUSTOM_DEV_ID2");
        public final static Property Device_id = new Property(32, String.class, "device_id", false, "DEVICE_ID");
        public final static Property Device_id2 = new Property(33, String.class, "device_id2", false, "DEVICE_ID2");
        public final static Property Device_signature = new Property(34, String.class, "device_signature", false, "DEVICE_SIGNATURE");
        /**
         * Language is stored as text, while the two Lang_ columns below are Integer, so values
         * cannot be copied between them without a conversion.
         */
        public final static Property Language = new Property(35, String.class, "language", false, "LANGUAGE");
        public final static Property Timezone = new Property(36, String.class, "timezone", false, "TIMEZONE");
        public final static Property Ntp_server = new Property(37, String.class, "ntp_server", false, "NTP_SERVER");
        public final static Property Lang_subtitles = new Property(38, Integer.class, "lang_subtitles", false, "LANG_SUBTITLES");
        public final static Property Lang_audiotracks = new Property(39, Integer.class, "lang_audiotracks", false, "LANG_AUDIOTRACKS");
        public final static Property Playlist_charset = new Property(40, String.class, "playlist_charset", false, "PLAYLIST_CHARSET");
        public final static Property Subtitles_on = new Property(41, Boolean.class, "subtitles_on", false, "SUBTITLES_ON");
        public final static Property Front_panel = new Property(42, Boolean.class, "front_panel", false, "FRONT_PANEL");
        public final static Property Allow_emulator_ua_detection = new Property(43, Boolean.class, "allow_emulator_ua_detection", false, "ALLOW_EMULATOR_UA_DETECTION");
        public final static Property Custom_field = new Property(44, String.class, "custom_field", false, "CUSTOM_FIELD");
        public final static Property Is_internal_portal = new Property(45, Boolean.class, "is_internal_portal", false, "IS_INTERNAL_PORTAL");
        public final static Property Limit_max_connections = new Property(46, Boolean.class, "limit_max_connections", false, "LIMIT_MAX_CONNECTIONS");
        /**
         * Both limits are Integer columns kept apart from the Limit_max_connections flag above;
         * nothing in this mapping links a limit to that flag or bounds its range.
         */
        public final static Property Ajax_connections_limit = new Property(47, Integer.class, "ajax_connections_limit", false, "AJAX_CONNECTIONS_LIMIT");
        public final static Property Generic_connections_limit = new Property(48, Integer.class, "generic_connections_limit", false, "GENERIC_CONNECTIONS_LIMIT");
        public final static Property Fix_local_file_scheme = new Property(49, Boolean.class, "fix_local_file_scheme", false, "FIX_LOCAL_FILE_SCHEME");
        public final static Property Fix_background_color = new Property(50, Boolean.class, "fix_background_color", false, "FIX_BACKGROUND_COLOR");
        public final static Property Fix_ajax = new Property(51, Boolean.class, "fix_ajax", false, "FIX_AJAX");
        public final static Property Use_alternative_web_view_scale_method = new Property(52, Boolean.class, "use_alternative_web_view_scale_method", false, "USE_ALTERNATIVE_WEB_VIEW_SCALE_METHOD");
        public final static Property External_player_send_key_event = new Property(53, Boolean.class, "external_player_send_key_event", false, "EXTERNAL_PLAYER_SEND_KEY_EVENT");
        public final static Property External_player_send_back_key_event = new Property(54, Boolean.class, "external_player_send_back_key_event", false, "EXTERNAL_PLAYER_SEND_BACK_KEY_EVENT");
        public final static Property External_player_send_exit_key_event = new Property(55, Boolean.class, "external_player_send_exit_key_event", false, "EXTERNAL_PLAYER_SEND_EXIT_KEY_EVENT");
        public final static Property External_player_send_ok_key_event = new Property(56, Boolean.class, "external_player_send_ok_key_event", false, "EXTERNAL_PLAYER_SEND_OK_KEY_EVENT");
        public final static Property Internal_portal_url = new Property(57, String.class, "internal_portal_url", false, "INTERNAL_PORTAL_URL");
        public final static Property Hardware_vendor = new Property(58, String.class, "hardware_vendor", false, "HARDWARE_VENDOR");
        public final static Property Hardware_version = new Property(59, String.class, "hardware_version", false, "HARDWARE_VERSION");
        public final static Property Timeshift_enabled = new Property(60, Boolean.class, "timeshift_enabled", false, "TIMESHIFT_ENABLED");
        public final static Property Timeshift_path = new Property(61, String.class, "timeshift_path", false, "TIMESHIFT_PATH");
        public final static Property Tasks_data = new Property(62, String.class, "tasks_data", false, "TASKS_DATA");
        /**
         * Apart from Id this is the only Long column, so it holds 64-bit values that an Integer
         * column could not.
         */
        public final static Property Video_resume_time = new Property(63, Long.class, "video_resume_time", false, "VIDEO_RESUME_TIME");
        public final static Property Mac_seed_net_interface = new Property(64, String.class, "mac_seed_net_interface", false, "MAC_SEED_NET_INTERFACE");
        public final static Property Media_player = new Property(65, String.class, "media_player", false, "MEDIA_PLAYER");
        /**
         * AppSettings.unlockSettings sets this to true before it saves a profile it creates; other
         * rows keep whatever their creator stored, including null.
         */
        public final static Property Created_by_user = new Property(66, Boolean.class, "created_by_user", false, "CREATED_BY_USER");
        public final static Property Enable_ministra_compatibility = new Property(67, Boolean.class, "enable_ministra_compatibility", false, "ENABLE_MINISTRA_COMPATIBILITY");
        public final static Property Apply_css_patches = new Property(68, String.class, "apply_css_patches", false, "APPLY_CSS_PATCHES");
        public final static Property Media_player_per_channel = new Property(69, Boolean.class, "media_player_per_channel", false, "MEDIA_PLAYER_PER_CHANNEL");
        public final static Property Show_player_name = new Property(70, Boolean.class, "show_player_name", false, "SHOW_PLAYER_NAME");
        /**
         * Last column, ordinal 71, which makes 72 columns in all, Id included.
         */
        public final static Property Use_alt_stalker_auth_dialog = new Property(71, Boolean.class, "use_alt_stalker_auth_dialog", false, "USE_ALT_STALKER_AUTH_DIALOG");
    }

    /**
     * Passes Profile.class up, so EntityDao works on Profile rows for this session.
     */
    public DBProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Profile.class);
    }

    /** Creates the table if it does not exist yet. */
    public static void createTable(Database db) {
        // With ifNotExists true an existing PROFILE table is left as it is, so columns added to
        // Properties later are not added to databases that already have the table.
        createTable(db, true, TABLENAME, Properties.class);
    }

    /** Drops the table if it exists. */
    public static void dropTable(Database db) {
        // Dropping the table deletes every stored profile, and createTable must run again before
        // the DAO is used.
        dropTable(db, TABLENAME);
    }
}

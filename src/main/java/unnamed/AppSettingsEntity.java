/*
 * Holds one row of application settings as public fields, one per column, with a Long id and a set
 * of interface getters and setters. Every setting field carries Gson's @Expose, while id has none
 * and the DAO and session references are transient, so a Gson instance set to honour @Expose
 * writes only the setting values. The full constructor copies each argument into its field, and
 * the no-argument constructor leaves every field null to be filled afterwards. The accessors read
 * and write those same fields directly, so a setter's value is visible to the getter at once.
 * Every getter except isPipModeOnPause returns a boxed value that may be null.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBSettingsDao;

public class AppSettingsEntity extends AbstractDaoEntity implements SettingsContract,
        ConfigurableEntity {

    /** DAO of this entity */
    public transient DBSettingsDao myDao;


    /**
     * Returns the stored string as is; a column that was never written comes back as null, not an
     * empty string.
     */
    @Override
    public final String getAppLanguage() {
        return app_language;
    }

    /**
     * Returns the boxed Integer unchanged, so a caller that assigns it to an int gets a
     * NullPointerException when the field is null.
     */
    @Override
    public final Integer getVideoAspectRatio() {
        return video_aspect_ratio;
    }

    /**
     * Only assigns the field; this method makes no database call, so the new ratio is persisted
     * only when the entity is saved elsewhere.
     */
    @Override
    public final void setVideoAspectRatio(final Integer value) {
        video_aspect_ratio = value;
    }

    /**
     * A null field makes a direct use such as if (getHideNavigationBar()) throw on unboxing, so
     * callers need their own null check.
     */
    @Override
    public final Boolean getHideNavigationBar() {
        return hide_navigation_bar;
    }

    @Override
    public final Boolean getRcEnabled() {
        return rc_enabled;
    }

    @Override
    public final String getRcDeviceName() {
        return rc_device_name;
    }

    @Override
    public final String getRcPassword() {
        return rc_password;
    }

    @Override
    public final Boolean getAutostartOnBoot() {
        return autostart_on_boot;
    }

    @Override
    public final Integer getSoftKeyboardIm() {
        return soft_keyboard_im;
    }

    @Override
    public final Integer getKeyboardType() {
        return keyboard_type;
    }

    @Override
    public final Integer getBrowserScalingMethod() {
        return browser_scaling_method;
    }

    @Expose
    public String temp_dir_for_updates;

    @Expose
    public Boolean pip_mode_on_pause;

    @Expose
    public String app_language;

    /**
     * Boxed, so null is a legal value and getProfileId passes it through unchanged.
     */
    @Expose
    public Long profile_id;

    @Override
    public final Long getProfileId() {
        return profile_id;
    }

    @Override
    public final void setProfileId(final Long value) {
        profile_id = value;
    }

    /**
     * Writes the same firstStart field that the full constructor fills from its firstStart
     * argument.
     */
    @Override
    public final void setFirstStart(final Boolean value) {
        firstStart = value;
    }

    @Override
    public final String getTempDirForUpdates() {
        return temp_dir_for_updates;
    }

    @Override
    public final void setTempDirForUpdates(String temp_dir_for_updates) {
        this.temp_dir_for_updates = temp_dir_for_updates;
    }

    /**
     * Returns a primitive boolean, unlike the other getters, so the null check in the body is what
     * stops unboxing from throwing.
     */
    @Override
    public final boolean isPipModeOnPause() {
        // A column that was never set reads as false.
        return pip_mode_on_pause != null && pip_mode_on_pause;
    }

    public Long id;
    /** Used to resolve relations */
    public transient DaoSession daoSession;

    /**
     * Takes one argument per column, in the same order as the assignments below. Many neighbouring
     * parameters share a type, for example four Boolean debug flags in a row, so swapping two of
     * them still compiles but stores each value in the other's column.
     */
    public AppSettingsEntity(
            final Long id,
            final Integer appVersionCode, final Integer appPrevVersionCode,
            final String appModVersion,   final Boolean firstStart,
            final Long profileId,         final Boolean debugThreads,
            final Boolean debugStub,      final Boolean debugInjections,
            final Boolean debugResources, final Integer videoAspectRatio,
            final String appLanguage,     final Boolean hideNavigationBar,
            final Boolean alwaysShowOverlayButtons,
            final Integer activityHardwareAcceleration,
            final String screenOrientation, final Integer controlsDisplayTimeout,
            final String settingsPassword, final Boolean rcEnabled,
            final String rcDeviceName, final String rcPassword,
            final Boolean autostartOnBoot, final Boolean upnpEnabled,
            final Boolean pauseMediaInBackground,
            final Boolean networkEnableCache, final Integer networkCacheSize,
            final Boolean javascriptShowAlert, final Integer softKeyboardIm,
            final Integer keyboardType, final String keyboardPos,
            final String keyboardLanguages, final String keyboardActiveLanguage,
            final Boolean keyboardShowFocus, final Integer keyboardSize,
            final Boolean ijkUseMediacodec, final Boolean ijkMediacodecAutoRotate,
            final Boolean ijkFrameDrop, final Boolean ijkOpenslesEnabled,
            final String ijkPixelFormat, final Integer ijkMaxFps,
            final Integer ijkSafeMode, final Integer ijkAnalyzeDuration,
            final Integer ijkProbeSize, final String ijkFflags,
            final String ijkUserAgent,
            final Boolean ijkInfBuffer, final Integer browserScalingMethod,
            final Boolean recommendationsServiceEnabled,
            final Boolean settingsPasswordProtection, final String tempDirForUpdates,
            final Boolean pipModeOnPause
    ) {
        // Each parameter is copied without conversion, defaulting or null check, so a null
        // argument leaves that setting null.
        this.id = id;
        app_version_code = appVersionCode;
        app_prev_version_code = appPrevVersionCode;
        app_mod_version = appModVersion;
        // this. is required because the parameter firstStart has the same name as the field;
        // without it the line would assign the parameter to itself and leave the field null.
        this.firstStart = firstStart;
        profile_id = profileId;
        debug_threads = debugThreads;
        debug_stub = debugStub;
        debug_injections = debugInjections;
        debug_resources = debugResources;
        video_aspect_ratio = videoAspectRatio;
        app_language = appLanguage;
        hide_navigation_bar = hideNavigationBar;
        always_show_overlay_buttons = alwaysShowOverlayButtons;
        activity_hardware_acceleration = activityHardwareAcceleration;
        screen_orientation = screenOrientation;
        controls_display_timeout = controlsDisplayTimeout;
        settings_password = settingsPassword;
        rc_enabled = rcEnabled;
        rc_device_name = rcDeviceName;
        rc_password = rcPassword;
        autostart_on_boot = autostartOnBoot;
        upnp_enabled = upnpEnabled;
        pause_media_in_background = pauseMediaInBackground;
        network_enable_cache = networkEnableCache;
        network_cache_size = networkCacheSize;
        javascript_show_alert = javascriptShowAlert;
        soft_keyboard_im = softKeyboardIm;
        keyboard_type = keyboardType;
        keyboard_pos = keyboardPos;
        keyboard_languages = keyboardLanguages;
        keyboard_active_language = keyboardActiveLanguage;
        keyboard_show_focus = keyboardShowFocus;
        keyboard_size = keyboardSize;
        ijk_use_mediacodec = ijkUseMediacodec;
        ijk_mediacodec_auto_rotate = ijkMediacodecAutoRotate;
        ijk_frame_drop = ijkFrameDrop;
        ijk_opensles_enabled = ijkOpenslesEnabled;
        ijk_pixel_format = ijkPixelFormat;
        ijk_max_fps = ijkMaxFps;
        ijk_safe_mode = ijkSafeMode;
        ijk_analyze_duration = ijkAnalyzeDuration;
        ijk_probe_size = ijkProbeSize;
        ijk_fflags = ijkFflags;
        ijk_user_agent = ijkUserAgent;
        ijk_inf_buffer = ijkInfBuffer;
        browser_scaling_method = browserScalingMethod;
        recommendations_service_enabled = recommendationsServiceEnabled;
        settings_password_protection = settingsPasswordProtection;
        temp_dir_for_updates = tempDirForUpdates;
        pip_mode_on_pause = pipModeOnPause;
    }

    /**
     * Leaves every field null so the object can be filled field by field afterwards, for example
     * by Gson, which uses a no-argument constructor when one exists.
     */
    public AppSettingsEntity() {
    }

    @Override
    public Long getId() {
        return id;
    }

    @Expose
    public Integer app_version_code;

    @Expose
    public Integer app_prev_version_code;

    @Expose
    public String app_mod_version;

    /**
     * Unlike the other setting fields this name is camelCase, and with no serialized-name
     * annotation Gson uses the field name, so the JSON key is firstStart.
     */
    @Expose
    public Boolean firstStart;

    @Expose
    public Boolean debug_threads;

    @Expose
    public Boolean debug_stub;

    @Expose
    public Boolean debug_injections;

    @Expose
    public Boolean debug_resources;

    @Expose
    public Integer video_aspect_ratio;

    @Expose
    public Boolean hide_navigation_bar;

    @Expose
    public Boolean always_show_overlay_buttons;

    @Expose
    public Integer activity_hardware_acceleration;

    @Expose
    public String screen_orientation;

    @Expose
    public Integer controls_display_timeout;

    @Expose
    public String settings_password;

    @Expose
    public Boolean rc_enabled;

    @Expose
    public String rc_device_name;

    @Expose
    public String rc_password;

    @Expose
    public Boolean autostart_on_boot;

    @Expose
    public Boolean upnp_enabled;

    @Expose
    public Boolean pause_media_in_background;

    @Expose
    public Boolean network_enable_cache;

    @Expose
    public Integer network_cache_size;

    @Expose
    public Boolean javascript_show_alert;

    @Expose
    public Integer soft_keyboard_im;

    @Expose
    public Integer keyboard_type;

    @Expose
    public String keyboard_pos;

    @Expose
    public String keyboard_languages;

    @Expose
    public String keyboard_active_language;

    @Expose
    public Boolean keyboard_show_focus;

    @Expose
    public Integer keyboard_size;

    @Expose
    public Boolean ijk_use_mediacodec;

    @Expose
    public Boolean ijk_mediacodec_auto_rotate;

    @Expose
    public Boolean ijk_frame_drop;

    @Expose
    public Boolean ijk_opensles_enabled;

    @Expose
    public String ijk_pixel_format;

    @Expose
    public Integer ijk_max_fps;

    @Expose
    public Integer ijk_safe_mode;

    @Expose
    public Integer ijk_analyze_duration;

    @Expose
    public Integer ijk_probe_size;

    @Expose
    public String ijk_fflags;

    @Expose
    public String ijk_user_agent;

    @Expose
    public Boolean ijk_inf_buffer;

    @Expose
    public Integer browser_scaling_method;

    @Expose
    public Boolean recommendations_service_enabled;

    @Expose
    public Boolean settings_password_protection;

}

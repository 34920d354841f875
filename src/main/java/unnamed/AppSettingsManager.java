/*
 * Keeps the app-wide settings row, the update settings and the selected profile, all backed by a
 * SettingsRepository. The constructor loads settings row 1 and, on a first run, seeds defaults and
 * profiles. It then runs migrations keyed by the stored previous version code, records the new
 * version and makes sure an UpdateSettings row exists. Profiles come from a portal loading
 * pipeline or, when that yields nothing, from getDefaultProfiles; applyLoadResult saves them and
 * writes each player settings type. Call loadCurrentProfile or selectProfile before any getter
 * that reads currentProfile, which stays null until then.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.telvovia.stbemu.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.Observer;

import xyz.matrix.iptv.R;

public final class AppSettingsManager implements AppSettingsProvider {
    protected Context context;
    protected SettingsRepository repository;
    /**
     * Null until loadCurrentProfile or selectProfile runs. isUdpxyEnabled, getPortalUrl and
     * getOverwriteStreamProtocol dereference it without a check.
     */
    private Profile currentProfile = null;
    private AppSettingsEntity settings;
    /**
     * Static, so every instance shares the UpdateSettings most recently loaded or created, and
     * getUpdateSettings returns that shared value.
     */
    private static UpdateSettings updateSettings;

    public AppSettingsManager(Context context, SettingsRepository repository) {
        this.context = context;
        this.repository = repository;

        // Row id 1 holds the single settings record. If that row is missing, the code treats the
        // start as a first run.
        settings = repository.find(AppSettingsEntity.class, 1L);

        // On a first run the settings, profile and legacy profile tables are cleared, so the
        // seeded defaults and profiles start from empty tables.
        if (settings == null) {
            repository.deleteAll(AppSettingsEntity.class);
            repository.deleteAll(Profile.class);
            repository.deleteAll(LegacyProfileData.class);
            repository.deleteAll(LegacyProfileExtra.class);

            settings = new AppSettingsEntity();
            settings.profile_id = 0L;
            settings.debug_threads = false;
            settings.debug_resources = false;
            settings.debug_stub = false;
            settings.debug_injections = false;

            // A previous version code of 0 makes migrateSettings return at once, so a fresh
            // install skips the step migrations.
            settings.app_prev_version_code = 0;
            // The version code packs major, minor, release and beta digits; the decoding after the
            // migrations shows the layout.
            settings.app_version_code = 10110700;

            settings.app_mod_version = "acmeplay";

            settings.app_language = "default";
            settings.settings_password_protection = false;
            settings.settings_password = "0000";
            settings.controls_display_timeout = 5000;
            settings.autostart_on_boot = false;

            // remote access is enabled by default
            settings.rc_enabled = true;
            settings.rc_device_name = Build.MODEL;
            settings.rc_password = "";

            settings.video_aspect_ratio = 11;
            settings.hide_navigation_bar = true;
            settings.always_show_overlay_buttons = true;
            settings.screen_orientation = "sensor";
            settings.pause_media_in_background = true;
            settings.activity_hardware_acceleration = 2;

            settings.network_enable_cache = true;
            settings.network_cache_size = 20 * 1024;

            settings.javascript_show_alert = true;

            settings.soft_keyboard_im = 0;
            settings.keyboard_type = 0;
            settings.keyboard_pos = "default";

            settings.keyboard_languages = "eng:rus:ukr";
            settings.keyboard_active_language = "eng";
            settings.keyboard_show_focus = true;
            settings.keyboard_size = 0;

            settings.ijk_use_mediacodec = true;
            settings.ijk_mediacodec_auto_rotate = false;
            settings.ijk_frame_drop = true;
            settings.ijk_opensles_enabled = true;

            settings.ijk_pixel_format = "";
            settings.ijk_max_fps = 0;
            settings.ijk_safe_mode = -1;
            settings.ijk_analyze_duration = 2 * 1000000;
            settings.ijk_probe_size = 4096;

            settings.ijk_fflags = "";
            settings.ijk_user_agent = "ijkplayer";
            settings.ijk_inf_buffer = false;

            settings.browser_scaling_method = 0;

            settings.recommendations_service_enabled = true;

            settings.upnp_enabled = false;

            settings.firstStart = true;

            settings.pip_mode_on_pause = false;

            // Overrides the language assigned earlier in this block. autostart_on_boot below
            // likewise ends up true.
            settings.app_language = "en";

            settings.autostart_on_boot = true;

            // Runs the first-run migration pass on the repository before any profiles are loaded
            // and saved.
            Migrations.migrate(repository);

            // falls back to the default profiles when no portal data is loaded
            Observable.<File>empty()
                    .doOnNext(AppSettingsManager::traceFile)
                    .map(PortalLoader::new)
                    .flatMap(PortalLoader::load)
                    .doOnError(Logger::log)
                    .cache()
                    .map(this::buildLoadResult)
                    .switchIfEmpty(this::emitResult)
                    .blockingSubscribe(this::applyLoadResult, Logger::log, AppSettingsManager::noOp);
        }

        // Runs on every start with the stored previous code divided by 10, which drops its last
        // digit: 10110700 becomes 1011070. A fresh install passes 0.
        Migrations.migrate(repository, settings.app_prev_version_code / 10);

        int prevVersionCode = settings.app_prev_version_code;
        String prevModVersion = settings.app_mod_version;
        // Decodes the packed code. For 10110700: major = 10, minor = 110700 / 10000 = 11, release
        // = 700 / 1000 = 0, and beta = 700.
        int v1 = (prevVersionCode / 1000000);
        int v2 = (prevVersionCode % 1000000) / 10000;
        int v3 = (prevVersionCode % 10000) / 1000;
        int beta = (prevVersionCode % 1000);
        new StringBuilder("Previous app version ( major: ").append(v1).append(", minor: ").append(v2)
                .append(", release: ").append(v3).append(", beta: ").append(beta).append(", mod: ")
                .append(prevModVersion).append(")");
        // Uses the same divided-by-10 value as the repository migration, so both work on the scale
        // of migrateSettings' case labels.
        migrateSettings(settings.app_prev_version_code / 10);

        // Shifts the versions: the stored current code becomes the previous one and the constant
        // becomes current, so the next start migrates from here. Without the update below, the
        // next start would read the old previous code and run the same migrations again.
        settings.app_prev_version_code = settings.app_version_code;
        settings.app_version_code = 10110700;
        repository.update(settings);

        // Like settings, the update settings live in row id 1. A missing row is created with
        // defaults and written.
        updateSettings = repository.find(UpdateSettings.class, 1L);

        if (updateSettings == null) {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());

            updateSettings = new UpdateSettings();
            updateSettings.id = 1L;
            updateSettings.last_check_timestamp = 0L;
            updateSettings.next_check_timestamp = 0L;
            // Automatic update checks start disabled only when the installer is
            // com.android.vending. A null installer makes equals return false, so sideloaded
            // installs get them enabled.
            updateSettings.auto_check_updates = !"com.android.vending".equals(installerPackageName);
            updateSettings.use_root = false;
            updateSettings.auto_update_enabled = false;
            updateSettings.days_to_install = "1";
            updateSettings.time_to_install = "04:00";
            this.repository.update(updateSettings);
        }
    }

    private static void traceFile(File file) throws Exception {
    }

    /**
     * Drops items that name a different package and turns the rest into profiles. It carries the
     * source id as the profile id that applyLoadResult should select. If every item is filtered
     * out, buildProfileList returns the default profiles.
     */
    private ProfileLoadResult buildLoadResult(PortalResponse portalResponse) throws Exception {
        ProfileFactory profileFactory = new ProfileFactory();
        PortalSource source = portalResponse.source;

        List<PortalItem> items = Stream.of(portalResponse.items)
                .filter(AppSettingsManager::isAllowedPackage)
                .toList();

        return new ProfileLoadResult(settings, buildProfileList(profileFactory, items), source.getId());
    }

    /**
     * Serves as the switchIfEmpty fallback. It emits one result with the default profiles and a
     * null profile id, then completes, so applyLoadResult still runs once when the pipeline
     * produced no result.
     */
    private void emitResult(Observer<? super ProfileLoadResult> emitter) {
        emitter.onNext(new ProfileLoadResult(settings, getDefaultProfiles(), null));
        emitter.onComplete();
    }

    /**
     * Adopts the result's settings and saves each profile the stream pulls. It picks the first
     * saved profile whose profile id is non-empty and equals the result's id, falling back to 1.
     * With the fallback result the id is null, equals returns false for every profile, and
     * profile_id becomes 1. It then writes a new instance of each settings type that
     * getPlayerSettings looks up.
     */
    private void applyLoadResult(ProfileLoadResult loadResult) throws Exception {
        // The cast holds because buildLoadResult and emitResult both pass this manager's
        // AppSettingsEntity.
        settings = (AppSettingsEntity) loadResult.settings;

        long id = Stream.of(loadResult.profiles)
                .map(this::saveProfile)
                .peek(AppSettingsManager::logProfile)
                .peek(AppSettingsManager::logNewProfileId)
                .filter(AppSettingsManager::hasNonEmptyId)
                .filter((Database profile) -> matchesProfileId(loadResult, profile))
                .map(Entity::getId)
                .findFirst()
                .orElse(1L);

        // Persists the chosen id so that loadCurrentProfile finds this profile on later starts.
        settings.profile_id = id;
        repository.update(settings);

        PlayerSettings playerSettings = new PlayerSettings();
        playerSettings.gpu_debug = false;
        playerSettings.hardware_decoding = true;
        // The embedded player's video sync default comes from a string resource. The other video
        // fields start empty or off.
        playerSettings.video_sync = context.getString(R.string.pref_video_sync_default);
        playerSettings.video_fast_decode = false;
        playerSettings.video_interpolation = false;

        playerSettings.video_debanding = "";
        playerSettings.video_scale = "";
        playerSettings.video_downscale = "";
        playerSettings.video_tscale = "";
        repository.update(playerSettings);

        ExternalPlayerSettings externalPlayerSettings = new ExternalPlayerSettings();
        repository.update(externalPlayerSettings);

        HardwarePlayerSettings hardwarePlayerSettings = new HardwarePlayerSettings();
        repository.update(hardwarePlayerSettings);

        NativePlayerSettings nativePlayerSettings = new NativePlayerSettings();
        repository.update(nativePlayerSettings);

        ExoPlayerSettings exoPlayerSettings = new ExoPlayerSettings();
        repository.update(exoPlayerSettings);

        VlcPlayerSettings vlcPlayerSettings = new VlcPlayerSettings();
        repository.update(vlcPlayerSettings);
    }

    /**
     * Saves the profile and returns the same object, so the call can sit inside a stream map step.
     */
    private Database saveProfile(Database profile) {
        repository.save(profile);

        return profile;
    }

    private static void logProfile(Database profile) {
    }

    private static void logNewProfileId(Database profile) {
        new StringBuilder("New profile ID: ").append(profile.getId());
    }

    /**
     * Null or empty profile ids are excluded before matching, which also keeps matchesProfileId
     * from calling equals on null.
     */
    private static boolean hasNonEmptyId(Database profile) {
        return profile.getProfileId() != null && !profile.getProfileId().isEmpty();
    }

    private static boolean matchesProfileId(ProfileLoadResult loadResult, Database profile) {
        return profile.getProfileId().equals(loadResult.profileId);
    }

    /**
     * Keeps items with no meta or no package name. An item that names a package is kept only when
     * the name equals the single literal package checked here.
     */
    private static boolean isAllowedPackage(PortalItem item) {
        PortalItemMeta meta = item.getMeta();
        if (meta != null && meta.getPackageName() != null && !"com.acmeplay.app".equals(meta.getPackageName())) {
            return false;
        }
        return true;
    }

    /**
     * An empty list falls back to the default profiles. Otherwise each item, in order, becomes one
     * profile, built by ProfileFactory.create on top of a freshly generated default profile.
     */
    private List<Database> buildProfileList(ProfileFactory profileFactory, List<? extends PortalItem> items) {
        if (items.isEmpty()) {
            return getDefaultProfiles();
        }

        List<Database> profiles = new ArrayList<>();

        for (int i = 0; i < items.size(); ++i) {
            PortalItem item = items.get(i);
            Database profile = ProfileFactory.create(createProfile(null), item);
            profiles.add(profile);
        }

        return profiles;
    }

    @Override
    public final boolean isUdpxyEnabled() {
        return currentProfile.udpxy_enabled;
    }

    @Override
    public final String getPortalUrl() {
        return currentProfile.getPortalUrl();
    }

    /**
     * Applies step migrations for every code from the stored version up to 1011070 inclusive.
     * Version 0 does nothing, and a version at or above 1011070 skips the loop. Starting at
     * 1007140 runs both cases: hardware acceleration is set to 2, then autostart is enabled and
     * saved.
     */
    private void migrateSettings(int version) {
        if (version == 0) {
            return;
        }

        if (version < 1011070) {
            for (int i = version; i <= 1011070; i++) {
                switch (i) {
                    case 1007140:
                        settings.activity_hardware_acceleration = 2;
                        break;
                    case 1007141:
                        settings.autostart_on_boot = true;
                        // Only this case saves immediately. The other case's change is saved by
                        // the constructor's update after migrations.
                        repository.update(settings);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final AppSettingsEntity getAppSettings() {
        return settings;
    }

    @Override
    public final String getOverwriteStreamProtocol() {
        return currentProfile.overwrite_stream_protocol;
    }

    @Override
    public final int getVideoAspectRatio() {
        return settings.video_aspect_ratio;
    }

    @Override
    public final void loadCurrentProfile() {
        // Looks up the stored profile id. If that profile is gone, the first stored profile is
        // used; if none is stored, the first default profile is applied without a repository save.
        Profile profile = repository.find(Profile.class, settings.profile_id);
        if (profile == null) {
            List<Profile> profiles = repository.findAll(Profile.class);
            Profile first = profiles.isEmpty() ? null : profiles.get(0);
            applyProfile(first == null ? (Profile) getDefaultProfiles().get(0) : first);
            return;
        }
        applyProfile(profile);
    }

    @Override
    public final Entity getEntity(Class<? extends Entity> entityClass) {
        return repository.find(entityClass, 1L);
    }

    @Override
    public final boolean supportsJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Maps each player kind to its settings type, read from row id 1. The checks run in order and
     * the first instanceof match wins; any other kind throws IllegalArgumentException.
     */
    @Override
    public final PlayerEntity getPlayerSettings(PlayerType playerType) {
        if (playerType instanceof IjkPlayerKind) {
            return repository.find(HardwarePlayerSettings.class, 1L);
        }

        if (playerType instanceof ExoPlayerKind) {
            return repository.find(ExoPlayerSettings.class, 1L);
        }

        if (playerType instanceof VlcPlayerKind) {
            return repository.find(VlcPlayerSettings.class, 1L);
        }

        if (playerType instanceof NativePlayerKind) {
            return repository.find(NativePlayerSettings.class, 1L);
        }

        if (playerType instanceof EmbeddedPlayerKind) {
            return repository.find(PlayerSettings.class, 1L);
        }

        if (playerType instanceof DefaultPlayerKind) {
            return repository.find(ExternalPlayerSettings.class, 1L);
        }

        throw new IllegalArgumentException("Unknown player " + playerType);
    }

    @Override
    public final UpdateSettings getUpdateSettings() {
        return updateSettings;
    }

    /**
     * Makes the profile current and persists its id as the selected one. The profile must not be
     * null, since its name and id are read here.
     */
    private void applyProfile(Profile profile) {
        new StringBuilder("Loading profile ").append(profile.getName());

        currentProfile = profile;

        settings.profile_id = profile.getId();
        repository.update(settings);
    }

    @Override
    public final void selectProfile(Long profileId) {
        // profileId must name a stored profile, because the lookup result goes straight to
        // applyProfile.
        currentProfile = repository.find(Profile.class, profileId);
        applyProfile(currentProfile);
    }

    /**
     * Builds an unsaved profile filled with defaults. A null name becomes the name template filled
     * with the first six characters of a random UUID; a UUID starting "3f2a9c1e" gives "3f2a9c".
     * Several values depend on the Android version.
     */
    @Override
    public final Database createProfile(String name) {
        String profileUUID = UUID.randomUUID().toString();
        Profile def = new Profile();
        def.setUuid(profileUUID);
        def.setName(name == null
                ? String.format(context.getString(R.string.new_profile_name_template), profileUUID.substring(0, 6))
                : name);

        def.use_extended_mag_api = false;
        def.stb_model = "mag-250";
        def.firmware = "generic";

        def.image_version = context.getString(R.string.mag_profile_default_image_version);
        def.image_date = context.getString(R.string.mag_profile_default_image_date);
        def.image_description = context.getString(R.string.mag_profile_default_image_description);

        def.firmware_js_api_ver = "328";
        def.firmware_stb_api_ver = "134";
        def.firmware_player_engine_ver = "0x566";

        def.setDisplayResolution("1280x720");
        def.setFrameRate("1080p60");

        def.portal_url = context.getString(R.string.default_portal_url);

        // Keeps the fixed three-octet prefix and takes the last three octets from the device's own
        // address.
        String macAddress = generateMacAddress("06:A1:89");
        def.mac_address = macAddress;
        def.serial_number = SerialNumberUtil.getSerialNumber(context);

        def.user_agent = "default";
        def.use_custom_user_agent = false;
        def.custom_user_agent = "";

        def.stb_internal_config = "{}";

        def.udpxy_enabled = false;
        def.udpxy_url = "";

        // no overwrite
        def.overwrite_stream_protocol = "0";

        // do not use web proxy by default
        def.use_http_proxy = false;
        def.web_proxy_enabled = false;
        def.proxy_host = "";
        def.proxy_port = 8088;

        def.use_mac_based_device_id = false;
        def.device_id_seed = "";
        def.send_device_id = false;

        def.device_custom_dev_id2 = false;

        // Runs after the fields above are set. Language, timezone and every field assigned below
        // are set afterwards, so their values here are the ones the profile keeps.
        ProfileInitializer.initialize(context, def, 1);

        def.setLanguage("en");

        boolean autoTimezone = "".isEmpty();
        if (autoTimezone) {
            def.setTimezone(TimeZone.getDefault().getID());
        } else {
            def.setTimezone("");
        }

        def.setNtpServer("pool.ntp.org");

        def.lang_subtitles = 1;
        def.lang_audiotracks = 1;

        def.playlist_charset = "utf-8";
        def.subtitles_on = false;

        def.front_panel = false;
        def.allow_emulator_ua_detection = false;

        def.setCustomField("");

        def.setDisplayResolution("1280x720");

        def.is_internal_portal = false;

        def.limit_max_connections = false;
        def.ajax_connections_limit = 5;
        def.generic_connections_limit = 5;

        // do not repair file scheme urls
        def.fix_local_file_scheme = false;

        def.fix_background_color = false;

        // repair ajax execution on android before lollipop
        def.fix_ajax = (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);

        // do not use alternative scale method
        def.use_alternative_web_view_scale_method = false;

        // do not send key events to the external player
        def.external_player_send_key_event = false;
        def.external_player_send_back_key_event = false;
        def.external_player_send_exit_key_event = false;
        def.external_player_send_ok_key_event = false;

        def.internal_portal_url = "";

        def.hardware_vendor = context.getString(R.string.mag_profile_default_hardware_vendor);
        def.hardware_version = context.getString(R.string.mag_profile_default_hardware_version);

        def.timeshift_enabled = false;
        // Timeshift data goes into a ts folder under the app's cache path.
        def.timeshift_path = App.cachePath + "/ts/";

        def.tasks_data = "";
        def.video_resume_time = 0L;

        def.mac_seed_net_interface = "";

        def.media_player = "ijk";
        def.created_by_user = false;

        // ministra compatibility enabled by default
        def.enable_ministra_compatibility = true;

        // Before Lollipop no CSS patch is applied. Newer versions get the stalker input patch
        // file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            def.apply_css_patches = "";
        } else {
            def.apply_css_patches = "stalker_input_patch.css";
        }

        def.media_player_per_channel = false;
        def.show_player_name = false;


        def.use_alt_stalker_auth_dialog = false;

        return def;
    }

    /**
     * Builds two named profiles, pairing index i with mirrors[i], so the loop bound must match the
     * array length. Each profile overrides createProfile's portal URL, device id sending, player
     * and ajax setting.
     */
    private List<Database> createSecondaryBrandProfiles() {

        final String[] mirrors = new String[]{
                "https://portal.example/ff36f",
                "http://mirror.example:8000/c/"
        };

        List<Database> profiles = new ArrayList<>();
        for (int i = 0; i < 2; ++i) {
            Profile def = (Profile) createProfile("Sample Portal " + (i + 1));
            def.portal_url = mirrors[i];
            def.setLanguage("en");
            def.send_device_id = true;
            def.media_player = "ijk";

            def.fix_ajax = true;

            profiles.add(def);
        }

        return profiles;
    }


    /**
     * Same pattern as the secondary list, with its own names and two mirror URLs.
     */
    private List<Database> createPrimaryBrandProfiles() {


        final String[] mirrors = new String[]{
                "https://portal.example/ff36f",
                "https://portal.example/stb",
        };

        List<Database> profiles = new ArrayList<>();
        for (int i = 0; i < 2; ++i) {
            Profile profile = (Profile) createProfile("Acme Portal " + (i + 1));
            profile.portal_url = mirrors[i];
            profile.setLanguage("en");
            profile.send_device_id = true;
            profile.media_player = "ijk";

            profile.fix_ajax = true;

            profiles.add(profile);
        }

        return profiles;
    }

    /**
     * Returns the prefix plus the device MAC's last three octets, or all zeros when no address is
     * available.
     */
    private static String generateMacAddress(String prefix) {
        return Optional.ofNullable(MacAddressSource.getAddress())
                .map((String addr) -> buildMacAddress(prefix, 3, addr))
                .orElse("00:00:00:00:00:00"); // unable to retrieve MAC
    }

    /**
     * Uppercases and splits the address. Anything other than six parts yields the prefix followed
     * by zero octets. Otherwise parts 6 - n to 5 are appended, each after a colon: prefix 06:A1:89
     * with aa:bb:cc:dd:ee:ff gives 06:A1:89:DD:EE:FF.
     */
    private static String buildMacAddress(String prefix, int n, String addr) {
        String[] macParts = addr.toUpperCase().split(":");

        if (macParts.length != 6) {
            Logger.log("Incorrect amount of MAC parts");
            return prefix + ":00:00:00";
        }


        StringBuilder sb = new StringBuilder(prefix);

        for (int i = macParts.length - n; i < macParts.length; i++) {
            if (i > 0) {
                sb.append(":");
            }
            sb.append(macParts[i]);
        }

        return sb.toString();
    }

    /**
     * The switch key is a fixed literal, so this returns the two primary-brand profiles.
     */
    private List<Database> getDefaultProfiles() {
        switch ("acmeplay") {
            case "sampleplay":
                return createSecondaryBrandProfiles();
            case "acmeplay":
                return createPrimaryBrandProfiles();
            default:
                return createDefaultProfiles();
        }
    }

    /**
     * A single profile with a generated name.
     */
    private List<Database> createDefaultProfiles() {
        return Collections.singletonList(createProfile(null));
    }

    @Override
    public final Database getCurrentProfile() {
        return this.currentProfile;
    }

    /**
     * Carries the settings, the candidate profiles and the profile id to select from the load
     * pipeline to applyLoadResult. A null profileId matches no profile, so id 1 is used.
     */
    static final class ProfileLoadResult {

        SettingsContract settings;
        List<Database> profiles;
        String profileId = null;

        public ProfileLoadResult(SettingsContract settings, List<Database> profiles, String profileId) {
            this.settings = settings;
            this.profiles = profiles;
            this.profileId = profileId;
        }
    }

    private static void noOp() throws Exception {
    }
}

/*
 * Builds the app's object graph once, on construction. It opens the database, wraps a session in
 * the settings repository, builds the settings manager and loads the current profile. Only then
 * does it create the player, remote control manager and update checker that take that manager.
 * Each inject method copies these shared instances into a screen or menu object, so every injected
 * object uses the same repository, settings manager, player and media player helper.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.telvovia.leeztv.RegisterActionProvider;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app component: it opens the app's database, owns the settings manager and the portal
 * player, and fills the fields of every class that asks to be injected.
 */
public final class AppComponent implements ConfigProvider {
    /**
     * The database file name; changing it opens a new, empty database.
     */
    static final String DATABASE_NAME = "stbemu.db";

    private final Context context;
    private final App application;
    private final SettingsRepository repository;
    private final AppSettingsManager settingsManager;
    /**
     * A single helper is given to both the audio and the subtitle submenus, so their track lists
     * and selections live in one object.
     */
    private final MediaPlayerHelper mediaPlayerHelper = new MediaPlayerHelper();
    private final PortalPlayer player;
    private final StbRepository stbRepository;
    private final PlayerManager playerManager = new PlayerManager();
    private final RemoteControlManager remoteControlManager;
    private final UpdateChecker updateChecker;

    AppComponent(Context context, App application) {
        this.context = context;
        this.application = application;
        DaoMaster.UpgradeOpenHelper helper = new DaoMaster.UpgradeOpenHelper(context, DATABASE_NAME);
        // getWritableDatabase opens the database, creating it if needed, before the repository can
        // be used.
        repository = new SettingsRepository(new DaoMaster(helper.getWritableDatabase()).newSession());
        // The cast requires the factory to return an AppSettingsManager; any other type throws
        // ClassCastException.
        settingsManager = (AppSettingsManager) new AppSettingsManagerFactory(() -> context, () -> repository).get();
        // Must run before the objects below are built, since they receive this manager.
        settingsManager.loadCurrentProfile();
        player = new PortalPlayer(settingsManager, new PlayerReporter(context, settingsManager));
        stbRepository = new StbRepository(context);
        remoteControlManager = new RemoteControlManager(settingsManager);
        updateChecker = new UpdateChecker(context, repository, settingsManager);
    }

    public SettingsRepository repository() {
        return repository;
    }

    public AppSettingsProvider settings() {
        return settingsManager;
    }

    /** The app's settings row. */
    @Override
    public SettingsContract configuration() {
        // Returns the same settings row as preferences(); the profile submenu reads the current
        // profile id through this method.
        return settingsManager.getAppSettings();
    }

    public SettingsContract preferences() {
        return settingsManager.getAppSettings();
    }

    public PortalPlayer player() {
        return player;
    }

    public MediaPlayerHelper mediaPlayerHelper() {
        return mediaPlayerHelper;
    }

    public void inject(MainMenuHandler handler) {
        // The settings row is captured now, not looked up at each use.
        ToolbarMenuFields.setAppSettings(handler, settingsManager.getAppSettings());
        ToolbarMenuFields.setPlayer(handler, player);
        ToolbarMenuFields.setKeymapRepo(handler, repository);
        // A supplier, so the current profile is read at each call rather than fixed at injection.
        ToolbarMenuFields.setDevice(handler, () -> (Profile) settingsManager.getCurrentProfile());
        // The same player instance serves as both the player and the portal.
        ToolbarMenuFields.setPortal(handler, player);
    }

    public void inject(RemoteTouchListener listener) {
        listener.player = player;
    }

    public void inject(RegisterActionProvider provider) {
        // Each injection gets its own new ProfileFactory.
        provider.profileFactory = new ProfileFactory();
    }

    public void inject(ProfileListActionProvider provider) {
        ProfileListInjector.injectSettings(provider, settingsManager);
        ProfileListInjector.injectConfig(provider, this);
        ProfileListInjector.injectDatabaseManager(provider, repository);
        ProfileListInjector.injectPortalManager(provider, player);
    }

    public void inject(AspectRatioActionProvider provider) {
        AspectRatioInjector.injectSettings(provider, settingsManager);
        AspectRatioInjector.injectDatabaseManager(provider, repository);
    }

    public void inject(AudioLanguageActionProvider provider) {
        AudioLanguageInjector.injectMediaPlayerHelper(provider, mediaPlayerHelper);
    }

    public void inject(SubtitleLanguageActionProvider provider) {
        SubtitleLanguageInjector.injectMediaPlayerHelper(provider, mediaPlayerHelper);
    }

    public void inject(SignatureVerifier verifier) {
        // The verifier receives digest as its hashing function.
        ListenerSetter.setListener(verifier, AppComponent::digest);
    }

    public void inject(KeymapRecordAdapter adapter) {
        KeymapAdapterFields.setRepository(adapter, repository);
    }

    public void inject(BackupSettingsFragment fragment) {
        BackupFragmentInjector.injectDatabaseManager(fragment, repository);
    }

    public void inject(RestoreSettingsFragment fragment) {
        RestoreSettingsFragmentSetters.setSettingsProvider(fragment, settingsManager);
        RestoreSettingsFragmentSetters.setSettingsRepository(fragment, repository);
    }

    public void inject(ProfilesFragment fragment) {
        fragment.profileManager = repository;
        fragment.settings = settingsManager;
    }

    public void inject(StbListAdapter adapter) {
        adapter.settingsProvider = settingsManager;
        adapter.profileRepository = repository;
    }

    public void inject(SettingsFragment fragment) {
        fragment.profileRepository = repository;
        fragment.stbRepository = stbRepository;
        fragment.settings = settingsManager;
        fragment.playerManager = playerManager;
    }

    public void inject(CommonSettingsFragment fragment) {
        fragment.preferenceInitializer = repository;
        fragment.remoteControlManager = remoteControlManager;
        fragment.settings = settingsManager;
    }

    public void inject(UpdateSettingsFragment fragment) {
        fragment.updateChecker = updateChecker;
        fragment.settings = settingsManager;
    }

    /** Base64 of the SHA-256 of the data. */
    private static String digest(byte[] data) {
        try {
            // SHA-256 gives 32 bytes, which NO_WRAP Base64 turns into 44 characters on one line,
            // the last being '='.
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(data), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}

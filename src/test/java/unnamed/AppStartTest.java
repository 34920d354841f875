/*
 * Checks what the application's start left in the shared component's repository and settings
 * provider. To replay a later start, a test builds a new AppSettingsManager on that repository.
 * Tests first change stored rows: a renamed profile, a deleted settings row, an older previous
 * version code. They then check how the new manager keeps, resets or migrates the data. The
 * remaining tests cover the schema upgrade, the signature check, installer reporting and channel
 * creation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start on a fresh database, and the settings rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Context context;
    private SettingsRepository repository;
    private AppSettingsProvider settings;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        repository = ListenerRegistry.component.repository();
        settings = ListenerRegistry.component.settings();
    }

    @Test
    public void firstStartStoresDefaultsAndLoadsTheFirstProfile() {
        // Row 1 holds the app settings, and the provider must hand out that same instance rather
        // than a copy.
        AppSettingsEntity row = repository.find(AppSettingsEntity.class, 1L);
        assertSame(settings.getAppSettings(), row);
        assertEquals("en", row.app_language);
        assertTrue(row.firstStart);
        assertTrue(row.autostart_on_boot);
        assertEquals(10110700, (int) row.app_prev_version_code);

        List<Profile> profiles = repository.findAll(Profile.class);
        // A first start seeds two profiles. The first becomes current, and its id is stored in
        // profile_id.
        assertEquals(2, profiles.size());
        assertEquals("https://portal.example/ff36f", profiles.get(0).portal_url);
        assertEquals("https://portal.example/stb", profiles.get(1).portal_url);
        assertEquals(profiles.get(0).getId(), settings.getCurrentProfile().getId());
        assertEquals(profiles.get(0).getId(), row.profile_id);

        assertEquals("audio", ((PlayerSettings) settings.getPlayerSettings(new EmbeddedPlayerKind())).video_sync);
        for (PlayerType kind : new PlayerType[]{new IjkPlayerKind(), new ExoPlayerKind(), new VlcPlayerKind(),
                new NativePlayerKind(), new DefaultPlayerKind()}) {
            // Every other player kind must have a settings row; the kind's id labels the failure.
            assertNotNull(kind.id, settings.getPlayerSettings(kind));
        }
        UpdateSettings updates = repository.find(UpdateSettings.class, 1L);
        assertTrue(updates.auto_check_updates);
        assertEquals("04:00", updates.time_to_install);
    }

    @Test
    public void secondStartKeepsTheData() {
        // Selects and renames the second profile. A new manager replaying the start must then load
        // it as current with its new name and add no third profile.
        Profile second = repository.findAll(Profile.class).get(1);
        settings.selectProfile(second.getId());
        second.setName("Renamed");
        repository.update(second);

        AppSettingsManager again = new AppSettingsManager(context, repository);
        again.loadCurrentProfile();
        assertEquals(2, repository.findAll(Profile.class).size());
        assertEquals("Renamed", ((Profile) again.getCurrentProfile()).getName());
    }

    @Test
    public void createdProfileGetsItsIdentityAndCanBeSaved() {
        // With a null name, the profile's default name begins with "Profile " and the first six
        // characters of its generated uuid.
        Profile profile = (Profile) settings.createProfile(null);
        assertTrue(profile.getName().startsWith("Profile " + profile.getUuid().substring(0, 6)));
        assertEquals("mag-250", profile.stb_model);
        assertEquals("generic", profile.firmware);
        assertEquals("1280x720", profile.getDisplayResolution());
        // the local MAC's last three octets behind the fixed prefix, or zeros when there is none
        assertTrue(profile.mac_address, profile.mac_address.matches("06:A1:89(:[0-9A-F]{2}){3}")
                || profile.mac_address.equals("00:00:00:00:00:00"));
        // The device id is 64 uppercase hex digits, which is 32 bytes.
        assertTrue(profile.getDeviceId().matches("[0-9A-F]{64}"));

        // save gives the profile its id, and selectProfile then stores that id in the settings row
        // and keeps this very instance as current.
        repository.save(profile);
        settings.selectProfile(profile.getId());
        assertSame(profile, settings.getCurrentProfile());
        assertEquals(profile.getId(), settings.getAppSettings().profile_id);
    }

    @Test
    public void missingSettingsRowResetsProfilesAndRemoteControls() {
        LegacyProfileExtra remote = new LegacyProfileExtra();
        remote.name = "old";
        repository.insert(remote);
        repository.save(settings.createProfile("stale"));
        // With the settings row gone, the next manager treats the start as a first one.
        // Remote-control rows are deleted, the profiles go back to the two defaults (the stale one
        // removed), and firstStart is set again.
        repository.deleteAll(AppSettingsEntity.class);

        new AppSettingsManager(context, repository);
        assertTrue(repository.findAll(LegacyProfileExtra.class).isEmpty());
        assertEquals(2, repository.findAll(Profile.class).size());
        assertTrue(repository.find(AppSettingsEntity.class, 1L).firstStart);
    }

    @Test
    public void upgradeRunsTheMigrationsOfTheVersionsInBetween() {
        AppSettingsEntity row = settings.getAppSettings();
        // A previous version of 10071410 makes the manager run the migrations between it and the
        // current code. Autostart comes back on, hardware acceleration stays 0, and the profile
        // without a uuid gets one.
        row.app_prev_version_code = 10071410;
        row.activity_hardware_acceleration = 0;
        row.autostart_on_boot = false;
        repository.update(row);
        Profile profile = repository.findAll(Profile.class).get(0);
        profile.uuid = null;
        repository.update(profile);

        new AppSettingsManager(context, repository);
        // 1007141 sets autostart; the 1007140 step lies before the range
        assertTrue(row.autostart_on_boot);
        assertEquals(0, (int) row.activity_hardware_acceleration);
        // Detaching drops the cached entities, so the find below reads the uuid from the database
        // instead of returning the edited object.
        repository.getDao(Profile.class).detachAll();
        assertNotNull(repository.find(Profile.class, profile.getId()).uuid);
    }

    @Test
    public void schemaUpgradeDropsAndRecreatesTheTables() {
        DaoMaster.UpgradeOpenHelper helper = new DaoMaster.UpgradeOpenHelper(context, AppComponent.DATABASE_NAME);
        // Upgrading from 21 to 22 drops and recreates the tables. The settings row is detached so
        // that find reads the now empty table rather than a cached row.
        helper.onUpgrade(repository.getDatabase(), 21, 22);
        repository.getDao(AppSettingsEntity.class).detachAll();
        assertTrue(repository.findAll(Profile.class).isEmpty());
        assertNull(repository.find(AppSettingsEntity.class, 1L));
    }

    @Test
    public void signatureCheckRefusesAnUnknownSignature() {
        // The app's signing certificate is not one the verifier accepts, so checkSignatures must
        // return false.
        assertFalse(new SignatureVerifier().checkSignatures(context));
    }

    @Test
    public void playerReportsAndChannelsOfAProfile() {
        PlayerReporter reporter = new PlayerReporter(context, settings);
        reporter.reportPortalUrl("http://portal.example/c/");
        // The app has no installer name, so the installer property reported is -sideload-.
        reporter.reportInstaller();
        assertEquals("http://portal.example/c/", Tracker.getInstance().tracked.get(0));
        List<AnalyticsEvent> events = EventAnalytics.getInstance().events;
        assertEquals("-sideload-", events.get(events.size() - 1).properties.get("Installer"));

        EntityFactory factory = (EntityFactory) FactorySupplier.getInstance().get();
        // The factory puts the profile, profile id 3 and index 7 into the channel. After a detach,
        // the index must come back as 7 from the database.
        ProfileChannel channel = (ProfileChannel) factory.create(settings.getCurrentProfile(), 3, 7);
        assertSame(settings.getCurrentProfile(), channel.profile);
        assertEquals(3, (int) channel.profileId);
        assertEquals(7, (int) channel.index);
        repository.insert(channel);
        repository.getDao(ProfileChannel.class).detachAll();
        assertEquals(7, (int) repository.find(ProfileChannel.class, channel.getId()).index);
    }
}

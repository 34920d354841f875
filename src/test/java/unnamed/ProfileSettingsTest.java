/*
 * Robolectric tests work on the settings of the first stored profile, opened by tapping its row in
 * the profile list. Each change goes through a preference's listener, as the screen's own dialogs
 * would make it. The test then checks the other preferences and the profile row in storage. Reads
 * go through stored(), which detaches cached entities so values come from storage rather than from
 * the objects the screen holds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import xyz.matrix.iptv.R;

/** A profile's settings, opened as the profile list opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    /**
     * The application context, used for string resources, the portal path and regenerating device
     * ids as the reset does.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SettingsRepository repository;
    private Profile profile;

    @Before
    public void setUp() {
        // Uses the repository of the shared component. The first stored profile is the one that
        // open() reaches at position 0 of the profile list.
        repository = ListenerRegistry.component.repository();
        profile = repository.findAll(Profile.class).get(0);
    }

    @After
    public void tearDown() {
        // Clears the I/O scheduler override set by the portal test, so later tests run on the
        // normal schedulers.
        RxJavaPlugins.reset();
    }

    private SettingsFragment open() {
        return SettingsScreens.openProfile(0);
    }

    /** The profile as stored. */
    private Profile stored() {
        // Detaching every cached Profile makes find read the row again, so assertions see what was
        // saved and not an in-memory copy.
        repository.getDao(Profile.class).detachAll();
        return repository.find(Profile.class, profile.getId());
    }

    /** Picks a value of a list as its dialog does. */
    private static void choose(ListPreference list, String value) {
        // Mirrors a list dialog: the change listener runs first, and the value is set only when it
        // returns true. A rejected value leaves the list unchanged.
        if (list.getOnPreferenceChangeListener().onPreferenceChange(list, value)) {
            list.setValue(value);
        }
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, such as the work that follows the confirmed
        // device id reset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modelAndFirmwareRefillTheListsAndPersist() {
        SettingsFragment screen = open();
        ListPreference model = (ListPreference) screen.findPreference("stb_model");
        ListPreference firmware = (ListPreference) screen.findPreference("firmware");
        ListPreference userAgent = (ListPreference) screen.findPreference("user_agent");
        ListPreference resolution = (ListPreference) screen.findPreference("display_resolution");
        // Defaults: model mag-250 offers a generic firmware, one specific build and custom.
        assertEquals("mag-250", model.getValue());
        assertArrayEquals(new CharSequence[]{"generic", "0.2.18-r14-250", "custom"}, firmware.getEntryValues());
        assertEquals("default", userAgent.getValue());
        assertEquals("1280x720", resolution.getValue());

        // Changing the model refills the firmware list with that model's builds, selects the first
        // one, and narrows the resolutions to two.
        choose(model, "mag-322");
        assertArrayEquals(new CharSequence[]{"0.2.18-r22-322", "0.2.18-r23-324", "custom"}, firmware.getEntryValues());
        assertEquals("0.2.18-r22-322", firmware.getValue());
        assertArrayEquals(new CharSequence[]{"1280x720", "1920x1080"}, resolution.getEntryValues());

        // A firmware choice leaves exactly one user agent and makes it the value. It also shifts
        // the resolutions, and the resolution value moves to 1920x1080.
        choose(firmware, "0.2.18-r23-324");
        assertEquals(1, userAgent.getEntryValues().length);
        assertTrue(userAgent.getValue().contains("MAG200 stbapp ver: 6"));
        assertArrayEquals(new CharSequence[]{"1920x1080", "3840x2160"}, resolution.getEntryValues());
        assertEquals("1920x1080", resolution.getValue());
        // The firmware settings entry is enabled only while the firmware is custom.
        assertFalse(screen.findPreference("firmware_settings").isEnabled());
        choose(firmware, "custom");
        assertTrue(screen.findPreference("firmware_settings").isEnabled());

        // Each choice is written as it is made, so the stored row matches the last model,
        // firmware, user agent and resolution.
        Profile stored = stored();
        assertEquals("mag-322", stored.stb_model);
        assertEquals("custom", stored.firmware);
        assertEquals(userAgent.getValue(), stored.user_agent);
        assertEquals("1920x1080", stored.display_resolution);
    }

    @Test
    public void resetDeviceIdAsksFirstAndDeviceIdFieldsFollowTheirSwitches() {
        SettingsFragment screen = open();
        Preference deviceId = screen.findPreference("device_id");
        ((com.telvovia.stbemu.ExPreferenceEdit) screen.findPreference("device_id_seed")).setText("my seed");
        // The click on the reset button only opens a confirmation dialog. The id must stay the
        // same until the positive button is pressed.
        String before = stored().device_id;
        // Passing null works because the listener does not use the clicked preference.
        screen.findPreference("reset_device_id_btn").getOnPreferenceClickListener().onPreferenceClick(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(before, stored().device_id);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The expected id is rebuilt from the same profile and index 0. It must differ from the
        // old id, show as the summary and be stored, while the seed entered above is cleared to
        // empty.
        String regenerated = ProfileInitializer.generateDeviceIds(context, profile, 0).deviceId;
        assertFalse(regenerated.equals(before));
        assertEquals(regenerated, deviceId.getSummary());
        assertEquals(regenerated, stored().device_id);
        assertEquals("", stored().device_id_seed);

        // the default profiles send their device ids, none of them custom
        Preference deviceId2 = screen.findPreference("device_id2");
        // In the default state device_id and the custom switch are enabled, while device_id2 and
        // the signature wait for the custom switch.
        Preference signature = screen.findPreference("device_signature");
        CheckBoxPreference custom = (CheckBoxPreference) screen.findPreference("device_custom_dev_id2");
        assertTrue(deviceId.isEnabled() && custom.isEnabled());
        assertFalse(deviceId2.isEnabled() || signature.isEnabled());
        custom.setChecked(true);
        // Checking the MAC-based switch disables device_id. Turning off send_device_id disables
        // the whole custom group and is saved to the profile.
        assertTrue(deviceId2.isEnabled() && signature.isEnabled());
        ((CheckBoxPreference) screen.findPreference("use_mac_based_device_id")).setChecked(true);
        assertFalse(deviceId.isEnabled());
        ((CheckBoxPreference) screen.findPreference("send_device_id")).setChecked(false);
        assertFalse(custom.isEnabled() || deviceId2.isEnabled() || signature.isEnabled());
        assertFalse(stored().send_device_id);
    }

    @Test
    public void internalPortalIsUnpackedFromAnArchiveAndRemoved() throws Exception {
        // Writes a gzipped tar holding www/index.html under DIR on external storage. The test
        // later picks item 0 of the install dialog, expecting this archive there.
        File dir = new File(Environment.getExternalStorageDirectory(), "DIR");
        dir.mkdirs();
        byte[] page = "<html>portal</html>".getBytes(StandardCharsets.UTF_8);
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(
                new FileOutputStream(new File(dir, "portal.tgz"))))) {
            TarArchiveEntry entry = new TarArchiveEntry("www/index.html");
            // A tar entry needs its size set before its data is written.
            entry.setSize(page.length);
            tar.putArchiveEntry(entry);
            tar.write(page);
            tar.closeArchiveEntry();
        }
        // Running I/O work on the trampoline scheduler finishes the unpacking within the click, so
        // idle() only has to deliver the result to the UI.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());

        Preference button = open().findPreference("install_portal_button");
        // The button's title tells whether the profile's internal portal is installed.
        assertEquals(context.getString(R.string.btn_install_internal_portal), button.getTitle());
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        File portal = new File(PortalPaths.getInternalPortalPath(context, profile.getInternalPortalId()));
        // The entry keeps its relative path under the profile's internal portal directory, with
        // its bytes unchanged, and a dialog reports the install.
        assertArrayEquals(page, Files.readAllBytes(new File(portal, "www/index.html").toPath()));
        assertEquals(context.getString(R.string.msg_internal_portal_installed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // A reopened screen shows the remove title. Clicking it deletes the directory at once,
        // with no dialog, and switches the title back to install.
        button = open().findPreference("install_portal_button");
        assertEquals(context.getString(R.string.btn_remove_internal_portal), button.getTitle());
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        assertFalse(portal.exists());
        assertEquals(context.getString(R.string.btn_install_internal_portal), button.getTitle());
    }
}

/*
 * Drives the backup screen of the settings activity under Robolectric. save() writes a zip through
 * the save button and reads its success dialog, and restore() picks that zip from the restore list
 * and confirms it. The tests then read the zip entries as JSON, or change the stored settings,
 * profiles and remote controls and check that a restore brings the saved values back. The
 * assertions expect the store to start with two profiles and language "en", and the backup
 * directory to start empty so that exactly one file is listed. Clicks idle the main looper so that
 * posted dialogs exist before they are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfileDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xyz.matrix.iptv.R;

/** Backup to a zip and restore from it, reached through SaveRestoreSettingsActivity. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * Store behind the app. The tests insert and read entities through it, and detach DAO caches
     * before reading again.
     */
    private SettingsRepository repository;
    /**
     * Assertions read this same object after a restore without fetching it again, so they depend
     * on the restore writing into it.
     */
    private AppSettingsEntity settings;
    private Activity activity;

    @Before
    public void setUp() {
        repository = ListenerRegistry.component.repository();
        settings = ListenerRegistry.component.settings().getAppSettings();
        // setup() runs create, start and resume, so the first screen with its open buttons is
        // ready.
        activity = Robolectric.buildActivity(SaveRestoreSettingsActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the work the click posted, such as showing a dialog. Without it,
     * dialog() could return an older dialog or none.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Latest dialog that Robolectric saw shown, cast to the AppCompat type so its buttons can be
     * reached.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The AppCompat alert dialogs put their message text in the platform view
     * android.R.id.message, so this works for every dialog read here.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Inserts a remote control and one key row that maps the given key code to BTN_MENU, linked
     * through the new remote's id, and returns that id.
     */
    private long remote(String name, int key) {
        LegacyProfileExtra rc = new LegacyProfileExtra();
        rc.name = name;
        long id = repository.insert(rc);
        LegacyProfileData data = new LegacyProfileData();
        data.remoteControlId = id;
        data.key = key;
        data.action = "BTN_MENU";
        repository.insert(data);
        return id;
    }

    /**
     * Expects exactly one file in the backup directory and a success dialog naming its absolute
     * path. Dismissing the dialog and pressing back returns to the first screen, so restore() can
     * click its open button next.
     */
    private File save() throws Exception {
        click(R.id.open_save_backup_fragment);
        click(R.id.btn_save_settings);
        File[] files = SaveRestoreSettingsActivity.getBackupDirectory().listFiles();
        assertEquals(1, files.length);
        assertEquals(String.format(activity.getString(R.string.backup_created_successfully_message),
                files[0].getAbsolutePath()), message(dialog()));
        dialog().dismiss();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return files[0];
    }

    /** Opens the restore screen, picks the only backup in the list and confirms. */
    private void restore(File file) {
        // The list shows one row per file in the backup directory, so callers must leave exactly
        // one file there.
        click(R.id.open_restore_backup_fragment);
        RecyclerView list = activity.findViewById(R.id.backup_file_list);
        // A RecyclerView creates its rows only during layout, which Robolectric does not run here
        // by itself. Without measure and layout, the child count would be zero.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        String name = file.getName();
        assertEquals(name, ((TextView) list.findViewById(R.id.backup_file_name)).getText().toString());
        // The date label is the file name without its 14-character prefix and its .zip suffix,
        // with dashes turned into spaces and underscores into colons. For example, a middle part
        // a-b_c is shown as "a b:c".
        assertEquals(name.substring(14, name.length() - 4).replace('-', ' ').replace('_', ':'),
                ((TextView) list.findViewById(R.id.backup_file_date)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.question_restore_settings_message), message(dialog()));
        // Confirms the restore question. Idling afterwards lets the restore finish and its result
        // dialog appear.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads one named entry of the open zip fully as text and parses it as a JSON object.
     */
    private static JsonObject entry(ZipFile zip, String name) throws Exception {
        return JsonParser.parseString(StreamUtils.read(zip.getInputStream(zip.getEntry(name)))).getAsJsonObject();
    }

    @Test
    public void saveWritesSettingsProfilesAndRemoteControlsToAZip() throws Exception {
        // One remote control and one extra portal row on the first profile give each JSON file
        // content to check.
        remote("TV", 82);
        Profile profile = repository.findAll(Profile.class).get(0);
        PortalData row = new PortalData();
        row.profileId = profile.getId();
        repository.insert(row);

        File file = save();
        // The name must keep the prefix and .zip suffix that restore() strips to build the date
        // label.
        assertTrue(file.getName().matches("stbemu\\.backup-.+\\.zip"));
        try (ZipFile zip = new ZipFile(file)) {
            JsonObject saved = entry(zip, "settings.json");
            // settings.json nests the stored settings under "settings", next to a "metadata"
            // object.
            assertEquals("en", saved.getAsJsonObject("settings").get("app_language").getAsString());
            assertEquals(10110700, saved.getAsJsonObject("metadata").get("app_version").getAsInt());
            JsonObject profiles = entry(zip, "profiles.json");
            // Both stored profiles are saved, each with its portal rows under "dbPortalDataList".
            // The first profile carries the row inserted above.
            assertEquals(2, profiles.getAsJsonArray("profiles").size());
            JsonObject first = profiles.getAsJsonArray("profiles").get(0).getAsJsonObject();
            assertEquals(profile.getUuid(), first.get("uuid").getAsString());
            assertEquals(1, first.getAsJsonArray("dbPortalDataList").size());
            assertTrue(profiles.has("metadata"));
            JsonObject remotes = entry(zip, "remote_controls.json");
            // Remote controls are saved with their key rows nested under "keys".
            JsonObject rc = remotes.getAsJsonArray("remoteControls").get(0).getAsJsonObject();
            assertEquals("TV", rc.get("name").getAsString());
            assertEquals(82, rc.getAsJsonArray("keys").get(0).getAsJsonObject().get("key").getAsInt());
            assertTrue(remotes.has("metadata"));
        }
    }

    @Test
    public void restoreListsTheBackupsAndBringsBackWhatWasSaved() throws Exception {
        remote("TV", 82);
        Profile profile = repository.findAll(Profile.class).get(0);
        String name = profile.getName();
        File file = save();

        // After saving, all three kinds of data are changed so the restore has something to undo.
        settings.app_language = "de";
        repository.update(settings);
        profile.setName("Changed");
        repository.update(profile);
        repository.deleteAll(LegacyProfileData.class);
        repository.deleteAll(LegacyProfileExtra.class);
        // "Other" must not survive the restore, because the restore replaces the remote controls
        // instead of adding to them.
        remote("Other", 4);

        restore(file);

        assertEquals(activity.getString(R.string.settings_and_profiles_restored_message), message(dialog()));
        // Checked on the held settings object itself, which the restore writes into.
        assertEquals("en", settings.app_language);
        // detachAll clears the DAO's cached entities. The find below then reads the row from the
        // database instead of returning the profile renamed above in memory.
        repository.getDao(Profile.class).detachAll();
        assertEquals(name, repository.find(Profile.class, profile.getId()).getName());
        // Saved profiles are matched to the stored ones, so the count stays at two.
        assertEquals(2, repository.findAll(Profile.class).size());
        List<LegacyProfileExtra> remotes = repository.findAll(LegacyProfileExtra.class);
        assertEquals(1, remotes.size());
        assertEquals("TV", remotes.get(0).name);
        assertEquals(82, (int) remotes.get(0).getKeys().get(0).key);
    }

    /**
     * Writes a backup zip by hand from arguments taken two at a time: an entry name, then its
     * text. The file name is one that restore() can turn into a date label. With no arguments, it
     * creates an empty archive.
     */
    private File zip(String... entries) throws Exception {
        File file = new File(SaveRestoreSettingsActivity.getBackupDirectory(), "stbemu.backup-Mon-Jan-01-10_00_00-UTC-2024.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes("UTF-8"));
            }
        }
        return file;
    }

    @Test
    public void restoreCopiesNonNullFieldsMatchesProfilesByUuidAndRollsBackBrokenRemoteControls() throws Exception {
        // The backup matches the first profile by uuid but carries the second profile's id on both
        // rows, so a match by id would hit the wrong row.
        Profile profile = repository.findAll(Profile.class).get(0);
        Profile other = repository.findAll(Profile.class).get(1);
        String otherName = other.getName();
        PortalData otherRow = new PortalData();
        otherRow.profileId = other.getId();
        long otherRowId = repository.insert(otherRow);
        // Kept to check that portal_url, absent from the backup, is not cleared by the restore.
        String url = profile.portal_url;
        // The existing remote that must remain after the broken one fails to restore.
        remote("TV", 82);
        // both backup rows carry the other profile's id, which is not theirs here
        restore(zip("settings.json", "{settings:{app_language:fr}}",
                "profiles.json", "{profiles:[{id:" + other.getId() + ",uuid:'" + profile.getUuid() + "',name:Matched},"
                        + "{id:" + other.getId() + ",uuid:fresh,name:New,dbPortalDataList:[{}]}],metadata:{app_version:10110700}}",
                "remote_controls.json", "{remoteControls:[{name:Broken}]}"));

        // null fields of the backup leave the stored values as they were
        assertEquals("fr", settings.app_language);
        // autostart_on_boot is absent from the backup, so the stored value must stay true.
        assertTrue(settings.autostart_on_boot);
        repository.getDao(Profile.class).detachAll();
        Profile matched = repository.find(Profile.class, profile.getId());
        // Matched by uuid, the first profile takes the backup's name and keeps its portal URL.
        assertEquals("Matched", matched.getName());
        assertEquals(url, matched.portal_url);
        // an unknown uuid becomes a new profile with its portal rows
        assertEquals(3, repository.findAll(Profile.class).size());
        // The profile with uuid "fresh" gets its own new id, and its single empty portal row is
        // stored under that id.
        Profile added = repository.find(Profile.class, DBProfileDao.Properties.Uuid.eq("fresh"));
        assertEquals("New", added.getName());
        assertEquals(1, repository.query(PortalData.class, DBPortalDataDao.Properties.ProfileId.eq(added.getId())).size());
        // The other profile keeps its name and its own portal row, even though both backup rows
        // carried its id.
        assertEquals(otherName, repository.find(Profile.class, other.getId()).getName());
        assertEquals(otherRowId, (long) repository.query(PortalData.class,
                DBPortalDataDao.Properties.ProfileId.eq(other.getId())).get(0).getId());
        // the broken remote controls are rolled back, reported and warned of
        repository.getDao(LegacyProfileExtra.class).detachAll();
        List<LegacyProfileExtra> remotes = repository.findAll(LegacyProfileExtra.class);
        assertEquals(1, remotes.size());
        assertEquals("TV", remotes.get(0).name);
        // The backup remote has a name but no keys. The test expects that failure to be reported
        // as a NullPointerException, and the store to keep only "TV".
        List<Throwable> reports = ErrorReporter.getInstance().reporter.reports;
        assertTrue(reports.get(reports.size() - 1) instanceof NullPointerException);
        // The warning is the dialog shown just before the last one, so a fixed position from the
        // end of the list is read instead of the latest dialog.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(activity.getString(R.string.error_cannot_restore_remote_controls_message),
                message(shown.get(shown.size() - 2)));
    }

    @Test
    public void damagedZipIsReportedAndChangesNothing() throws Exception {
        // zip() creates a file with a name that the list accepts. Overwriting it with plain text
        // keeps the name but makes the archive unreadable.
        File file = zip();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a zip".getBytes());
        }
        restore(file);
        // A failed restore shows a message starting with "Error: ", while the language and the
        // profile count stay as they started.
        assertTrue(message(dialog()).startsWith("Error: "));
        assertEquals("en", settings.app_language);
        assertEquals(2, repository.findAll(Profile.class).size());
    }

    @Test
    public void firstStartDialogLeadsToSettingsOrRestoreAndIsShownOnce() {
        // A one-element array lets the lambda record that the callback ran.
        boolean[] opened = {false};
        DialogUtils.showFirstStartDialog(activity, () -> opened[0] = true);
        // Configure runs the callback, closes the dialog and stores firstStart as false. The flag
        // is checked in the database after the cache is detached.
        dialog().findViewById(R.id.btn_configure_app).performClick();
        assertTrue(opened[0]);
        assertFalse(dialog().isShowing());
        repository.getDao(AppSettingsEntity.class).detachAll();
        assertFalse(repository.find(AppSettingsEntity.class, 1L).firstStart);

        // Setting the flag again lets the dialog be shown for the next button.
        settings.setFirstStart(true);
        DialogUtils.showFirstStartDialog(activity, null);
        // Restore starts the backup and restore activity.
        dialog().findViewById(R.id.btn_restore_settings).performClick();
        assertEquals(SaveRestoreSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        settings.setFirstStart(true);
        DialogUtils.showFirstStartDialog(activity, null);
        Dialog first = dialog();
        // Close clears the flag. The next call then shows no new dialog, so the latest dialog is
        // still the one just closed.
        first.findViewById(R.id.btn_close).performClick();
        assertFalse(settings.firstStart);
        DialogUtils.showFirstStartDialog(activity, null);
        assertEquals(first, dialog());
    }

    @Test
    public void settingsScreenHasAHeaderThatOpensBackupAndRestore() {
        com.telvovia.stbemu.activities.AppSettings screen =
                Robolectric.buildActivity(com.telvovia.stbemu.activities.AppSettings.class).setup().get();
        // Clicks every header that carries an intent and skips the others. The test expects the
        // next started activity to be the backup and restore screen.
        for (int i = 0; i < screen.getListAdapter().getCount(); i++) {
            android.preference.PreferenceActivity.Header header =
                    (android.preference.PreferenceActivity.Header) screen.getListAdapter().getItem(i);
            if (header.intent != null) {
                // A null view and id 0 are enough here, because the position picks the header.
                screen.getListView().performItemClick(null, i, 0);
            }
        }
        assertEquals(SaveRestoreSettingsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

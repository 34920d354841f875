/*
 * Lists backup archives found in the backup directory and, once the user confirms one, restores
 * app settings, profiles with their portal data, and remote controls from the JSON entries inside
 * it. onCreateView builds the list, and onResume refills it each time the fragment resumes,
 * parsing a display date out of each file name. A click opens showRestoreDialog, whose OK button
 * runs restoreFromZip. That method reads every zip entry and sends it, by entry name, to the
 * settings, profile or remote-control restore. Backup objects are merged into stored rows by
 * copyNonNullFields, so fields absent from the backup keep their current values.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfileDao;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.gson.Gson;


import xyz.matrix.iptv.R;

public final class RestoreSettingsFragment extends Fragment {

    /**
     * Filled by the injection in the constructor; used only to create a fresh profile when a
     * backed-up profile has no match by UUID in the database.
     */
    protected AppSettingsProvider settingsProvider;
    /**
     * Also injected; every read, insert, update, delete and transaction in this class goes through
     * it.
     */
    protected SettingsRepository settingsRepository;

    /**
     * Set in onCreateView and read in onResume, so onResume depends on the view having been
     * created first.
     */
    private RestoreSettingsBinding binding;

    public RestoreSettingsFragment() {
        // Injection happens at construction, so both dependency fields are set before any
        // lifecycle method that uses them.
        ListenerRegistry.component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restore_settings, container, false);
        BackupFileAdapter adapter = new BackupFileAdapter();
        // A click on a list item opens the confirmation dialog for that backup; nothing is
        // restored until OK is pressed.
        adapter.onItemClickListener = this::showRestoreDialog;
        binding.backupFileList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.backupFileList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The list is rebuilt on every resume, so archives added or removed while the fragment
            // was paused show up.
            ArrayList<String> urlList = listBackupFiles();
            ArrayList<BackupFileItem> items = new ArrayList<>();
            for (String url : urlList) {
                File file = new File(url);
                String dir = file.getParentFile().getAbsolutePath();
                // The date substring starts 15 characters past the directory path: one for the
                // separator and fourteen for the prefix. Dashes then become spaces, underscores
                // become colons and .zip is dropped, so a name ending in A-B_C.zip shows as A B:C.
                BackupFileItem item = new BackupFileItem.Builder()
                        .url(url)
                        .filename(file.getName())
                        .dir(dir)
                        // Display date taken from the file name after the "stbemu.backup-" prefix
                        .date(url.substring(dir.length() + 15)
                                .replace("-", " ")
                                .replace("_", ":")
                                .replace(".zip", ""))
                        .build();
                items.add(item);
            }
            // The adapter was set in onCreateView; the null branch only logs.
            BackupFileAdapter adapter = (BackupFileAdapter) binding.backupFileList.getAdapter();
            if (adapter != null) {
                adapter.setItems(items);
            } else {
                Logger.debug("Adapter not set");
            }
        } catch (NullPointerException e) {
            // A missing parent directory or a null binding ends up here and is shown as an error
            // dialog instead of crashing.
            DialogUtils.showError(getContext(), "Error: " + e.getMessage());
        }

        binding.backupFileList.requestFocus();
    }

    /**
     * Copies, by reflection, each field declared directly on the source's class whose value is not
     * null onto the target, and leaves target fields untouched where the source value is null.
     * Inherited fields are not visited, because getDeclaredFields returns only the class's own
     * fields. If the runtime classes differ, it warns and copies nothing.
     */
    private static <T> void copyNonNullFields(T source, T target) {
        if (!source.getClass().equals(target.getClass())) {
            Logger.warn("copyFrom: Source class and target class should match!");
            return;
        }

        Field[] fields = source.getClass().getDeclaredFields();
        for (Field field : fields) {
            // Needed for private fields; without it field.get throws IllegalAccessException.
            field.setAccessible(true);
            try {
                Object value = field.get(source);
                if (value != null) {
                    field.set(target, value);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read or written is logged, and the loop goes on with the
                // next field.
                Logger.log(e);
            }
        }
    }

    /**
     * Matches each backed-up profile to a stored one by UUID. A match is overwritten with the
     * backup's non-null fields and gets its portal data rebuilt; otherwise a new profile is
     * created and inserted. After all profiles, an old app_version in the backup's metadata
     * triggers a database migration.
     */
    private void restoreProfiles(Gson parser, String json) {
        PortalBackup portal = parser.fromJson(json, PortalBackup.class);
        for (Profile backupProfile : portal.profiles) {
            // The backup's row id is not copied, so a restored profile keeps its own row.
            backupProfile.id = null;
            // The lookup is by UUID rather than row id, since the id was cleared just above.
            Profile databaseProfile = settingsRepository.find(
                    Profile.class, DBProfileDao.Properties.Uuid.eq(backupProfile.getUuid()));
            if (databaseProfile != null) {
                copyNonNullFields(backupProfile, databaseProfile);
                // Portal data is rebuilt using databaseProfile's own id, before the profile row
                // itself is updated.
                restoreProfileCommands(databaseProfile);
                settingsRepository.update(databaseProfile);
            } else {
                // Maybe it was deleted from the database, create a new one
                Database newProfile = settingsProvider.createProfile(null);
                copyNonNullFields(backupProfile, newProfile);
                try {
                    settingsRepository.insert(newProfile);
                    // Commands are restored only for a profile that was inserted.
                    restoreProfileCommands(newProfile);
                } catch (SQLiteConstraintException e) {
                    // UUID for this new profile exists already in the database
                    Logger.debug("Profile %s  already exists. Skipping", backupProfile);
                }
            }
        }

        try {
            // If reading the version throws, for example because the key is missing, the error is
            // logged and migration is skipped; the profiles restored above stay in place.
            int installedVersion = portal.metadata.get("app_version").getAsInt();
            if (installedVersion < 10080000) {
                // Backup made by an app version older than 10080000
                ProfileInitializer.migrate(settingsRepository.getDatabase());
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Deletes the profile's stored PortalData rows by profile id, then saves each entry of
     * getPortalData() again with a cleared id and this profile's id. The database then holds the
     * same set as that collection. With a null id, no rows are deleted and entries are saved with
     * a null profile id.
     */
    private void restoreProfileCommands(Database profile) {
        Long profileId = profile.getId();
        // Remove related PortalData entries
        if (profile.getId() != null) {
            settingsRepository.delete(settingsRepository.getDao(PortalData.class).queryBuilder()
                    .where(DBPortalDataDao.Properties.ProfileId.eq(profileId))
                    .buildDelete());
        }
        try {
            // Any exception while saving is logged. Entries saved before it stay, since no
            // transaction is opened here.
            Collection<PortalData> profileCommands = profile.getPortalData();
            // Create new profile commands from backup
            for (PortalData profileCommand : profileCommands) {
                // Clear profile command id
                profileCommand.clearId();
                // Associate new profile command to profile
                profileCommand.setProfileId(profileId);
                settingsRepository.save(profileCommand);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Replaces all remote controls: both tables are emptied first, then each backed-up remote is
     * inserted and its keys are linked to the new row id. The caller wraps this in a transaction,
     * so an exception escaping from here rolls the deletes back.
     */
    private void restoreRemoteControls(RemoteBackup remote) {
        // Remove remote controls
        settingsRepository.deleteAll(LegacyProfileData.class);
        settingsRepository.deleteAll(LegacyProfileExtra.class);
        // Create new remote controls
        for (RemoteControlBackup remoteBackup : remote.remoteControls) {
            LegacyProfileExtra newRc = new LegacyProfileExtra();
            newRc.name = remoteBackup.name;
            Long remoteControlId = settingsRepository.insert(newRc);
            if (remoteControlId == null) {
                // Remote control was not saved, skip its keys
                continue;
            }
            for (LegacyProfileData key : remoteBackup.keys) {
                try {
                    // The key's link comes from the newly inserted remote row, not from the
                    // backup.
                    key.remoteControlId = remoteControlId;
                    settingsRepository.insert(key);
                } catch (SQLiteConstraintException e) {
                    // Skip key
                    DialogUtils.showError(getContext(), String.format(getString(R.string.skip_restore_rc_key_already_exists_message), "(" + key.key + ": " + key.action + ")"));
                }
            }
        }
    }

    /**
     * Returns the absolute paths of backup-named zip files in the backup directory, in the order
     * listFiles gives, which is unspecified. If the directory cannot be listed, listFiles returns
     * null and the loop throws NullPointerException. An empty list is then returned after logging.
     */
    private static ArrayList<String> listBackupFiles() {
        ArrayList<String> result = new ArrayList<>();
        File backupDirectory = new File(SaveRestoreSettingsActivity.getBackupDirectoryPath());
        try {
            File[] files = backupDirectory.listFiles();
            for (File file : files) {
                String filename = file.getName();
                // Only files matching this pattern are listed, which the date parsing in onResume()
                // depends on.
                if (filename.startsWith("stbemu.backup-") && filename.endsWith(".zip")) {
                    result.add(file.getAbsolutePath());
                }
            }
        } catch (NullPointerException e) {
            Logger.log(e);
        }
        return result;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Restore from zip archive
     *
     * @param fileURL Backup file URL
     */
    private void restoreFromZip(String fileURL, DialogInterface dialog, int which) {
        // Declared outside the try so that finally can close the archive even when reading an
        // entry fails.
        ZipFile zip = null;
        try {
            zip = new ZipFile(fileURL);
            Gson parser = new Gson();
            // Entries are handled in archive order. Each is read fully into a string, even if its
            // name matches no case below; such entries are then ignored.
            for (Enumeration e = zip.entries() ; e.hasMoreElements() ;) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                InputStream in = new BufferedInputStream(zip.getInputStream(entry));
                String json = StreamUtils.read(in);
                switch (entry.getName()) {
                    case "settings.json":
                        SettingsBackup backup = parser.fromJson(json, SettingsBackup.class);
                        // Settings live in the single row with id 1; if backup.settings is null,
                        // that row is written back unchanged.
                        AppSettingsEntity mainSettings = settingsRepository.find(AppSettingsEntity.class, 1L);
                        if (backup.settings != null) {
                            copyNonNullFields(backup.settings, mainSettings);
                        }
                        settingsRepository.update(mainSettings);
                        break;
                    case "profiles.json":
                        restoreProfiles(parser, json);
                        break;
                    case "remote_controls.json":
                        RemoteBackup remote = parser.fromJson(json, RemoteBackup.class);
                        try {
                            // Restore all remote controls in one transaction
                            DaoSession currentSession = settingsRepository.getSession();
                            // setTransactionSuccessful runs only if restoreRemoteControls returns
                            // normally; otherwise endTransaction rolls back the deletes and
                            // inserts, and the old remote controls remain.
                            currentSession.getDatabase().beginTransaction();
                            try {
                                restoreRemoteControls(remote);
                                currentSession.getDatabase().setTransactionSuccessful();
                            } finally {
                                currentSession.getDatabase().endTransaction();
                            }
                        } catch (SQLiteConstraintException e1) {
                            // Constraint errors are reported without a user dialog; other failures
                            // are also logged and shown as a warning. In both cases the loop goes
                            // on with the remaining entries.
                            ErrorReporter.getInstance().reporter.report(e1);
                        } catch (Exception e1) {
                            Logger.log(e1);
                            ErrorReporter.getInstance().reporter.report(e1);
                            DialogUtils.showDialog(requireContext(),
                                    R.string.warning_title, R.string.error_cannot_restore_remote_controls_message, false);
                        }
                        break;
                }
            }
        } catch (IOException e) {
            // An unreadable archive is reported instead of the success dialog below.
            Logger.log(e);
            DialogUtils.showError(requireContext(), "Error: " + e.getMessage());
            return;
        } finally {
            if (zip != null) {
                try {
                    // A failure to close is only logged and does not stop the success dialog from
                    // showing.
                    zip.close();
                } catch (IOException e) {
                    Logger.log(e);
                }
            }
        }
        // The dialog is shown once the archive was read, including partial restores.
        DialogUtils.showDialog(requireContext(), R.string.info_title, R.string.settings_and_profiles_restored_message, false);
    }

    /**
     * Builds a two-button confirmation: OK restores from the item's fullURL, and Cancel only
     * dismisses.
     */
    private void showRestoreDialog(BackupFileItem backupFileItem) {
        String fileURL = backupFileItem.fullURL;
        AlertDialog restoreSettingsDialog = new AlertDialog.Builder(requireContext()).create();
        restoreSettingsDialog.setTitle(getString(R.string.info_title));
        restoreSettingsDialog.setMessage(getString(R.string.question_restore_settings_message));
        restoreSettingsDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_ok), (dialog, which) -> {
            // The restore runs inside the click callback, so its database work and dialogs happen
            // before the callback returns.
            restoreFromZip(fileURL, dialog, which);
        });

        restoreSettingsDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.btn_cancel), (dialog, which) -> {
            dismissDialog(dialog, which);
        });

        restoreSettingsDialog.show();
    }
}

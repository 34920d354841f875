/*
 * Fragment with a single button that writes a settings backup zip. A click builds a file name from
 * the current time and calls writeBackup. writeBackup turns three sections into JSON trees: stored
 * settings, profiles with their portal data, and remote control key maps. Each section carries the
 * same metadata object, and each becomes its own entry in the zip. The click handler then shows a
 * success or error dialog that names the path. Every section is read through databaseManager, so
 * that field must be set before a click.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.database.DBPortalDataDao;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;


import xyz.matrix.iptv.R;

public final class BackupSettingsFragment extends Fragment {
    protected SettingsRepository databaseManager;

    public BackupSettingsFragment() {
        // The component fills the injected fields, databaseManager among them, while the fragment
        // is being constructed, before any view exists.
        ListenerRegistry.component.inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_settings, container, false);
        final Button button = view.findViewById(R.id.btn_save_settings);
        // Focus goes to the button straight away, so a remote's OK key can press it without any
        // navigation first.
        button.setOnClickListener(this::onBackupClicked);
        button.setClickable(true);
        button.requestFocus();
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Builds each section as a JSON tree, then writes one entry per section into a zip at
     * filePath. Returns false when opening the output or writing an entry fails.
     */
    private boolean writeBackup(final String filePath) {
        final GsonBuilder builder = new GsonBuilder();
        // Only fields marked with Gson's @Expose annotation are serialized; any field without it
        // is left out of every section.
        builder.excludeFieldsWithoutExposeAnnotation();
        final Gson gson = builder.create();
        // Entries come out in HashMap iteration order, which is not the order in which the three
        // sections are put.
        final HashMap<String, JsonElement> elements = new HashMap<>();
        SettingsBackup backup = new SettingsBackup();
        // The settings row is looked up by the fixed id 1.
        backup.settings = databaseManager.find(AppSettingsEntity.class, 1L);
        backup.metadata = buildMetadata();
        elements.put("settings", gson.toJsonTree(backup));
        elements.put("profiles", buildProfilesSection(gson));
        elements.put("remote_controls", buildRemoteControlsSection(gson));

        final ZipArchiveWriter zipFile = new ZipArchiveWriter(filePath);

        try {
            // If the file cannot be opened, the outer catch logs the error and returns false, and
            // finally still closes the writer.
            zipFile.zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile.path)));

            // one JSON entry per section
            for (Map.Entry<String, JsonElement> element : elements.entrySet()) {
                final JsonElement value = elements.get(element.getKey());

                try {
                    // Each entry is named after its section key, so "profiles" becomes
                    // profiles.json. The JSON text is turned into bytes with the platform's
                    // default charset.
                    zipFile.addEntry(String.format("%s.json", element.getKey()), new ByteArrayInputStream(value.toString().getBytes()));
                } catch (IOException e) {
                    Logger.log(e);
                    // Returning here skips the remaining sections; the finally block still closes
                    // the zip, and any error on close is only logged.
                    return false;
                }
            }
        } catch (IOException e) {
            Logger.log(e);
            return false;
        } finally {
            try {
                zipFile.close();
            } catch (IOException e) {
                Logger.log(e);
            }
        }

        return true;
    }

    /**
     * Builds a fresh object on each call, holding a fixed flavor string and a fixed integer
     * version, so every section gets its own copy.
     */
    private static JsonObject buildMetadata() {
        JsonObject metadata = new JsonObject();
        metadata.add("app_flavor", new JsonPrimitive("brand_one"));
        metadata.add("app_version", new JsonPrimitive(10110700));
        return metadata;
    }

    private JsonObject buildProfilesSection(final Gson gson) {
        PortalBackup backup = new PortalBackup();
        backup.profiles = databaseManager.findAll(Profile.class);

        for (Profile profile : backup.profiles) {
            try {
                // Each profile gets the portal data rows whose ProfileId matches its id. If the
                // query throws IllegalArgumentException, the error is logged and that profile
                // keeps whatever list it held, while the loop carries on.
                profile.dbPortalDataList = databaseManager.getDao(PortalData.class).queryBuilder()
                        .where(DBPortalDataDao.Properties.ProfileId.eq(profile.getId()))
                        .list();
            } catch (IllegalArgumentException e) {
                Logger.log(e);
            }
        }

        backup.metadata = buildMetadata();

        return (JsonObject) gson.toJsonTree(backup);
    }

    private JsonObject buildRemoteControlsSection(final Gson gson) {
        RemoteBackup backup = new RemoteBackup();
        backup.remoteControls = new ArrayList<>();
        backup.metadata = buildMetadata();

        // Only the name and keys of each stored record are copied; with no records the section
        // holds an empty remoteControls list.
        List<LegacyProfileExtra> remoteControls = databaseManager.findAll(LegacyProfileExtra.class);

        for (LegacyProfileExtra legacyRemoteControl : remoteControls) {
            RemoteControlBackup remoteControlBackup = new RemoteControlBackup();
            remoteControlBackup.name = legacyRemoteControl.name;
            remoteControlBackup.keys = legacyRemoteControl.getKeys();

            backup.remoteControls.add(remoteControlBackup);
        }

        return (JsonObject) gson.toJsonTree(backup);
    }

    private void onBackupClicked(View view) {
        final Date now = new Date();
        // Date.toString contains spaces and colons, which are swapped for '-' and '_' to keep the
        // file name free of them; a time part such as 12:30:05 becomes 12_30_05.
        final String currentDateString = now.toString().replace(" ", "-").replace(":", "_");
        final String backupPath = SaveRestoreSettingsActivity.getBackupDirectory() + "/" +
                String.format("stbemu.backup-%s.zip", currentDateString);

        Context context = getContext();

        // Both dialogs use the same path, so the user sees where the backup was written or was
        // meant to be written.
        if (writeBackup(backupPath)) {
            ProfileInitializer.showMessageDialog(context, context.getString(R.string.info_title),
                    String.format(context.getString(R.string.backup_created_successfully_message), backupPath), false);
        } else {
            ProfileInitializer.showMessageDialog(context, context.getString(R.string.msg_error),
                    String.format(context.getString(R.string.backup_creating_error_message), backupPath), false);
        }
    }
}

package com.telvovia.stbemu.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovia.stbemu.App;

import java.io.File;

import unnamed.SettingsMenuFragment;

/**
 * Backup and restore of the settings: shows SettingsMenuFragment, whose buttons put the backup or
 * the restore screen in its place.
 */
public class SaveRestoreSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the menu itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SettingsMenuFragment()).commit();
        }
    }

    /** The folder backups are written to and listed from: the app's external files, else its files. */
    public static File getBackupDirectory() {
        File dir = App.getInstance().getExternalFilesDir("backups");
        // getExternalFilesDir gives null when shared storage is unavailable.
        return dir != null ? dir : App.getInstance().getFilesDir();
    }

    public static String getBackupDirectoryPath() {
        // This may be the path of the internal files folder.
        return getBackupDirectory().getAbsolutePath();
    }
}

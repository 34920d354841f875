/*
 * Shows a preference screen built from the mpv settings XML, with its values kept in a separate
 * shared preferences file named mpv_player_settings.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import xyz.matrix.iptv.R;

public class MpvSettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The file name must be set before the preferences are inflated, so that every inflated
        // preference reads and writes this file.
        getPreferenceManager().setSharedPreferencesName("mpv_player_settings");

        addPreferencesFromResource(R.xml.mpv_settings_fragment);
    }
}

/*
 * Shows the settings screen, either as a header list or opened straight on one profile's
 * SettingsFragment. start copies a stored Profile into a SharedPreferences file named after its
 * id, then launches this activity on that fragment with the id as its argument. onCreate prepares
 * the repository before the pages are built. isValidFragment lets the activity build only the
 * fragment classes in FRAGMENTS. unlockSettings saves a new profile and then goes through start.
 */
package com.telvovia.stbemu.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.telvovia.stbemu.prefs.fragments.AboutFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import java.util.Arrays;
import java.util.List;

import unnamed.ListenerRegistry;
import unnamed.MpvSettingsFragment;
import unnamed.Profile;
import unnamed.SettingsFragment;
import unnamed.SettingsRepository;

import xyz.matrix.iptv.R;

/**
 * The settings screen: a list of headers, each opening its settings fragment.
 */
public class AppSettings extends PreferenceActivity {
    /**
     * Fragment classes the activity may build; a header or intent naming a class outside this list
     * is refused by isValidFragment, so a new settings page must be added here too.
     */
    private static final List<String> FRAGMENTS = Arrays.asList(ProfilesFragment.class.getName(),
            SettingsFragment.class.getName(), CommonSettingsFragment.class.getName(),
            PlayerSettingsFragment.class.getName(), MpvSettingsFragment.class.getName(),
            UpdateSettingsFragment.class.getName(), AboutFragment.class.getName());

    /** Opens the settings of a profile, its preferences filled from the profile. */
    public static void start(Context context, long profileId) {
        SettingsRepository repository = ListenerRegistry.component.repository();
        // The preferences file name is the decimal profile id, e.g. profile 7 uses the file "7",
        // and fill runs before startActivity, so the file already holds the profile's values when
        // the page opens.
        repository.fill(context.getSharedPreferences(String.valueOf(profileId), Context.MODE_PRIVATE),
                repository.find(Profile.class, profileId));

        Bundle args = new Bundle();
        // The chosen fragment receives the profile id under this key as its arguments.
        args.putLong("extra_profile_id", profileId);
        // EXTRA_SHOW_FRAGMENT with EXTRA_NO_HEADERS true opens SettingsFragment alone, without the
        // header list.
        context.startActivity(new Intent(context, AppSettings.class)
                .putExtra(EXTRA_SHOW_FRAGMENT, SettingsFragment.class.getName())
                .putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, args)
                .putExtra(EXTRA_NO_HEADERS, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages read the app's preferences as they are built, so these are filled first.
        ListenerRegistry.component.repository().init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        // Every fragment named in this XML must also be listed in FRAGMENTS.
        loadHeadersFromResource(R.xml.settings_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return FRAGMENTS.contains(fragmentName);
    }

    /** Adds a profile of the user's own and opens its settings. */
    public void unlockSettings() {
        Profile profile = (Profile) ListenerRegistry.component.settings().createProfile(null);
        // The flag is set before save, so the stored row carries it in the CREATED_BY_USER column.
        profile.created_by_user = true;
        ListenerRegistry.component.repository().save(profile);
        start(this, profile.getId());
    }
}

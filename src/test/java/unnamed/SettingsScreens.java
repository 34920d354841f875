package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity.Header;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.matrix.iptv.R;

/** Opens the settings screens the way the app does: from the header list, or by an intent it sent. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    /** Starts the settings screen and taps the header of the fragment. */
    static AppSettings openHeader(Class<? extends Fragment> fragment) {
        AppSettings activity = Robolectric.buildActivity(AppSettings.class).setup().get();
        int index = 0;
        // Looks for the header whose fragment is this class. If no header matches, the loop runs
        // past the end of the list.
        while (!fragment.getName().equals(((Header) activity.getListAdapter().getItem(index)).fragment)) {
            index++;
        }
        // Only the position matters to the click, so no row view is passed.
        activity.getListView().performItemClick(null, index, 0);
        // Runs the fragment change the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the app sent last. */
    static AppSettings openSent() {
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static AppSettings open(Intent intent) {
        return Robolectric.buildActivity(AppSettings.class, intent).setup().get();
    }

    /** The name button of a row of the profile list. */
    static Button nameButton(ProfilesFragment profiles, int position) {
        ListView list = profiles.getView().findViewById(R.id.stb_profile_list);
        // Builds the row from the adapter, so rows that are not laid out can still be clicked.
        // Each call gives a new view.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.stb_name);
    }

    /** Opens the settings of the profile at the position of the profile list. */
    static SettingsFragment openProfile(int position) {
        nameButton(fragment(openHeader(ProfilesFragment.class)), position).performClick();
        return fragment(openSent());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(AppSettings activity) {
        // The first fragment on the activity. A wrong T fails with ClassCastException at the
        // caller.
        return (T) activity.getFragmentManager().getFragments().get(0);
    }
}

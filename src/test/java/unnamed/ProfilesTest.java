/*
 * Robolectric tests cover the profile list. It holds the stored profiles plus one user-created
 * profile, "B own", added in setUp. Opening a profile shows up as a sent intent, and openedProfile
 * reads the profile id from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.widget.Button;
import android.widget.EditText;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import xyz.matrix.iptv.R;

/** The profile list: it shows the stored profiles, opens them and adds new ones. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private SettingsRepository repository;
    private ProfilesFragment fragment;

    @Before
    public void setUp() {
        repository = ListenerRegistry.component.repository();
        // created_by_user makes the list ask for a PIN before it opens this profile.
        Profile own = (Profile) ListenerRegistry.component.settings().createProfile("B own");
        own.created_by_user = true;
        repository.save(own);
        fragment = SettingsScreens.fragment(SettingsScreens.openHeader(ProfilesFragment.class));
    }

    private Button nameButton(int position) {
        return SettingsScreens.nameButton(fragment, position);
    }

    private static Intent sent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void enter(String code) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        // The dialog's view is the code field. The positive button submits it, and idle() runs
        // whatever the submit posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long openedProfile(Intent intent) {
        // An opened profile is an intent to show SettingsFragment, whose arguments carry the id
        // under extra_profile_id.
        assertEquals(SettingsFragment.class.getName(), intent.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        return intent.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS).getLong("extra_profile_id");
    }

    @Test
    public void listShowsProfilesByNameAndOpensThem() {
        List<Profile> profiles = repository.findAll(Profile.class);
        // The rows follow the repository's order, so row n is profiles.get(n).
        assertEquals("Acme Portal 1", nameButton(0).getText().toString());
        assertEquals("Acme Portal 2", nameButton(1).getText().toString());
        assertEquals("B own", nameButton(2).getText().toString());

        nameButton(1).performClick();
        assertEquals((long) profiles.get(1).getId(), openedProfile(sent()));

        // a profile of the user's own asks its PIN first
        nameButton(2).performClick();
        // The first tap only asks for the PIN. A wrong PIN opens nothing, and the right one,
        // entered after a new tap, opens the profile.
        assertNull(sent());
        enter("1234");
        assertNull(sent());
        nameButton(2).performClick();
        enter("PIN_PLACEHOLDER");
        assertEquals((long) profiles.get(2).getId(), openedProfile(sent()));
    }

    @Test
    public void addButtonNeedsTheCodeThenAddsAndOpensAProfile() {
        Button add = fragment.getView().findViewById(R.id.btn_add_profile);
        add.performClick();
        // A wrong code neither adds nor opens a profile, so the count stays at three.
        enter("000000");
        assertNull(sent());
        assertEquals(3, repository.findAll(Profile.class).size());

        add.performClick();
        // The accepted code appends a fourth, user-created profile and opens it at once.
        enter("781246");
        List<Profile> profiles = repository.findAll(Profile.class);
        assertEquals(4, profiles.size());
        Profile added = profiles.get(3);
        assertTrue(added.created_by_user);
        assertEquals((long) added.getId(), openedProfile(sent()));
    }
}

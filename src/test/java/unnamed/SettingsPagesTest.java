/*
 * Robolectric tests open the settings pages from their headers. They change preferences and check
 * the effects: the locale, the remote control service, dialogs, the stored settings row and other
 * activities started. The update test serves version lists from a local UpdateServer and replaces
 * RxJava's I/O scheduler. tearDown resets RxJava and the default locale afterwards, because both
 * are global.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.prefs.fragments.AboutFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.PlayerSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import xyz.matrix.iptv.R;

/** The common, player, update and about pages of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsRepository repository = ListenerRegistry.component.repository();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The language preference changes the default locale, so it is set back for later tests.
        Locale.setDefault(Locale.US);
    }

    private AppSettingsEntity storedRow() {
        // Detaching forces the single settings row, id 1, to be read again from storage.
        repository.getDao(AppSettingsEntity.class).detachAll();
        return repository.find(AppSettingsEntity.class, 1L);
    }

    private static String message() {
        // Text of the latest alert dialog, where the page reports changes to the remote control
        // service.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void commonPageAppliesAndStoresItsKeys() {
        CommonSettingsFragment page = SettingsScreens.fragment(SettingsScreens.openHeader(CommonSettingsFragment.class));
        // The password settings are not on this page.
        assertNull(page.findPreference("settings_password_protection"));
        assertNull(page.findPreference("settings_password"));
        Preference languages = page.findPreference("keyboard_languages");
        Preference focus = page.findPreference("keyboard_show_focus");
        // Keyboard languages and focus stay disabled until the keyboard type is 1.
        assertFalse(languages.isEnabled() || focus.isEnabled());
        ((ListPreference) page.findPreference("keyboard_type")).setValue("1");
        assertTrue(languages.isEnabled() && focus.isEnabled());

        ((ListPreference) page.findPreference("app_language")).setValue("de");
        // Choosing a language applies it to the default locale at once.
        assertEquals("de", Locale.getDefault().getLanguage());

        ShadowApplication services = shadowOf(app);
        CheckBoxPreference remote = (CheckBoxPreference) page.findPreference("rc_enabled");
        assertTrue(remote.isChecked());
        // Turning remote control off shows the stopping message and stops the service, with no
        // start.
        remote.setChecked(false);
        assertEquals(app.getString(R.string.stopping_remote_control_service), message());
        assertEquals(RemoteControlService.class.getName(), services.getNextStoppedService().getComponent().getClassName());
        assertNull(services.getNextStartedService());
        remote.setChecked(true);
        // Re-enabling starts the service, and that start is drained so the next read sees only the
        // restart.
        services.getNextStartedService();
        ((EditTextPreference) page.findPreference("rc_device_name")).setText("Living room");
        // Renaming the device restarts the service, with the new name as an extra.
        assertEquals(app.getString(R.string.restarting_remote_control_service), message());
        Intent started = services.getNextStartedService();
        assertEquals("Living room", started.getStringExtra(RemoteControlService.EXTRA_DEVICE_NAME));

        // Every change above is persisted in the settings row.
        AppSettingsEntity row = storedRow();
        assertEquals(1, (int) row.keyboard_type);
        assertEquals("de", row.app_language);
        assertTrue(row.rc_enabled);
        assertEquals("Living room", row.rc_device_name);
    }

    @Test
    public void updateCheckShowsAndStoresTheNewUpdates() throws Exception {
        // Running I/O work on the trampoline lets a check run within the click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        UpdateSettingsFragment page;
        Preference check;
        // The server offers three versions, and two count as new here. The info list later shows
        // exactly those two, each with its news.
        try (UpdateServer server = new UpdateServer("[{version_id: 10110600, version_name: '1.11.6'},"
                + "{version_id: 10120000, version_name: '1.12', dbNews: [{lang: 'en', text: 'Faster start'}]},"
                + "{version_id: 10130000, version_name: '1.13', dbNews: [{lang: 'en', text: 'New remote'}]}]")) {
            // Points the update check at the local server before the page is opened.
            app.getSharedPreferences("update_settings", 0).edit().putString("update_server_url", server.getUrl()).commit();
            page = SettingsScreens.fragment(SettingsScreens.openHeader(UpdateSettingsFragment.class));
            // Before any check, the timestamp summary shows the epoch date.
            assertTrue(page.findPreference("last_check_timestamp").getSummary().toString()
                    .startsWith("Last check: 01-01-1970"));
            check = page.findPreference("btn_check_updates");
            check.getOnPreferenceClickListener().onPreferenceClick(check);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a check the button summary gives the count of new updates, and the timestamp shows
        // today.
        assertEquals(String.format(app.getString(R.string.app_update_new_updates_available_summary), 2), check.getSummary());
        assertTrue(page.findPreference("last_check_timestamp").getSummary().toString()
                .startsWith("Last check: " + DateFormat.format("dd-MM-yyyy", new Date())));

        Preference lastCheck = page.findPreference("last_check_timestamp");
        // Tapping the timestamp sends an intent. The UpdatesInfoActivity built from it lists each
        // new update as its version name, a newline and its news text.
        lastCheck.getOnPreferenceClickListener().onPreferenceClick(lastCheck);
        Intent sent = shadowOf(app).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(UpdatesInfoActivity.class, sent).setup().get().getListView();
        assertEquals(2, list.getCount());
        assertEquals("1.12\nFaster start", list.getItemAtPosition(0));
        assertEquals("1.13\nNew remote", list.getItemAtPosition(1));

        // the server is gone
        check.getOnPreferenceClickListener().onPreferenceClick(check);
        // The server is closed once the try block ends, so this check fails and the summary shows
        // the error message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.msg_error), check.getSummary());

        // the page is left while a failing check runs: nothing crashes on the main thread
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected. Removing the page before the
        // failure arrives must leave that list empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        check.getOnPreferenceClickListener().onPreferenceClick(check);
        // commitNow removes the page synchronously, so the failing result arrives after the page
        // is gone.
        page.getFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void playerPageOpensTheMpvSettingsWithTheirOwnFile() {
        PlayerSettingsFragment page = SettingsScreens.fragment(SettingsScreens.openHeader(PlayerSettingsFragment.class));
        // The open button sends an intent that shows the mpv settings in an AppSettings screen of
        // their own.
        page.getView().findViewById(R.id.open_button).performClick();
        AppSettings activity = SettingsScreens.openSent();
        assertEquals(app.getString(R.string.mpv_player_settings), activity.getTitle());
        MpvSettingsFragment mpv = SettingsScreens.fragment(activity);
        ((CheckBoxPreference) mpv.findPreference("hardware_decoding")).setChecked(false);
        // The mpv preferences are written to their own mpv_player_settings file.
        assertFalse(app.getSharedPreferences("mpv_player_settings", 0).getBoolean("hardware_decoding", true));
    }

    @Test
    public void aboutPageShowsTheCopyrightOfThisYear() {
        View page = SettingsScreens.fragment(SettingsScreens.openHeader(AboutFragment.class)).getView();
        assertEquals(app.getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR)),
                ((TextView) page.findViewById(R.id.copyright)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.special_thanks_grid).getVisibility());
    }
}

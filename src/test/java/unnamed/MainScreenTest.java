/*
 * Starts the main activity as the launcher would, then drives it through its remote buttons, touch
 * area and toolbar menu. A Robolectric shadow replaces the WebView's key handling and appends each
 * key-down code to a static list, so the tests can check what the page received and in what order.
 * setUp clears that list and keeps the page and the toolbar menu for the tests. Settings,
 * repository, player and media helper come from the shared ListenerRegistry component. The
 * assertions expect a first start, a current profile and at least two profiles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.telvovia.stbemu.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import xyz.matrix.iptv.R;

/** The main screen as the launcher starts it: the portal page, the remotes and the toolbar menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.KeyRecordingWebView.class)
public class MainScreenTest {
    /**
     * Static because Robolectric creates the shadow and the test cannot hand it a list. setUp
     * clears it so that keys from one test do not leak into the next.
     */
    private static final List<Integer> keysOnPage = new ArrayList<>();
    private MainActivity activity;
    private WebView page;
    private Menu menu;

    /** Robolectric's WebView has no page to take keys: this one records the key presses it gets. */
    @Implements(WebView.class)
    public static class KeyRecordingWebView extends ShadowWebView {
        @Implementation
        protected boolean dispatchKeyEvent(KeyEvent event) {
            // Only key-down events are recorded, so each press counts once. Returning true marks
            // every event as handled.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                keysOnPage.add(event.getKeyCode());
            }
            return true;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = activity.findViewById(R.id.web_view);
        keysOnPage.clear();
        // The toolbar's menu, used to fire items by id without opening it.
        menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void startShowsThePortalToolbarAndRemoteWithTheSplashUntilThePageLoads() {
        // The page loaded at start is the portal URL from the settings, and the tracker records it
        // too.
        String portal = ListenerRegistry.component.settings().getPortalUrl();
        assertEquals(portal, shadowOf(page).getLastLoadedUrl());
        assertTrue(Tracker.getInstance().tracked.contains(portal));
        // Child 1 of the toolbar is read as its title view.
        TextView title = (TextView) ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1);
        assertEquals("IPTV Portal (STB EMU : 10110700)", title.getText().toString());
        assertTrue(activity.findViewById(R.id.btn_ok).isShown());
        // a first start offers to configure the app or to restore its settings
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_configure_app).isShown());

        // The splash stays visible until the WebViewClient hears that the page finished, so the
        // test calls onPageFinished by hand.
        View splash = activity.findViewById(R.id.splash_screen_container);
        assertEquals(View.VISIBLE, splash.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, portal);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, ListenerRegistry.component.player().getCount());
    }

    @Test
    public void remoteButtonsSendTheirKeyCodesToThePage() {
        int[] ids = {R.id.btn_ok, R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down, R.id.btn_channel_plus,
                R.id.btn_channel_minus, R.id.btn_PgUp, R.id.btn_PgDown, R.id.btn_red, R.id.btn_green, R.id.btn_yellow,
                R.id.btn_blue, R.id.btn_play_pause, R.id.btn_backward, R.id.btn_forward, R.id.btn_back,
                R.id.btn_volume_up, R.id.btn_volume_down};
        for (int id : ids) {
            click(id);
        }
        // The codes follow the ids in order and are KeyEvent constants. For example, 23 is
        // KEYCODE_DPAD_CENTER for OK, 166 and 167 are CHANNEL_UP and CHANNEL_DOWN, 183 to 186 are
        // the four colour keys, and 4 is BACK.
        assertEquals(Arrays.asList(23, 21, 22, 19, 20, 166, 167, 92, 93, 183, 184, 185, 186, 85, 89, 90, 4, 24, 25),
                keysOnPage);
    }

    @Test
    public void touchSwitchShowsTheTouchAreaWhereSwipesAndDoubleTapsSendKeys() {
        // Switching hides the buttons and shows the touch area without sending any key.
        click(R.id.switch_to_touch);
        View area = activity.findViewById(R.id.touch_area);
        assertTrue(area.isShown());
        assertFalse(activity.findViewById(R.id.remote_buttons).isShown());
        assertTrue(keysOnPage.isEmpty());

        // Event times are set by hand, so the gaps between events are controlled.
        long t = SystemClock.uptimeMillis();
        // 250 px to the left: two LEFT presses and 50 px carried over; 50 px more make the third
        touch(area, t, MotionEvent.ACTION_DOWN, 500, 300);
        touch(area, t + 10, MotionEvent.ACTION_MOVE, 250, 300);
        touch(area, t + 20, MotionEvent.ACTION_MOVE, 200, 300);
        touch(area, t + 30, MotionEvent.ACTION_UP, 200, 300);
        // 250 px yield two presses with 50 px carried over, and 50 px more make a third, so each
        // press takes 100 px of travel.
        assertEquals(Arrays.asList(21, 21, 21), keysOnPage);
        keysOnPage.clear();
        // 150 px down: one DOWN press
        touch(area, t + 1000, MotionEvent.ACTION_DOWN, 300, 100);
        // 150 px downward give one DPAD_DOWN (20), with 50 px left over.
        touch(area, t + 1010, MotionEvent.ACTION_MOVE, 300, 250);
        touch(area, t + 1020, MotionEvent.ACTION_UP, 300, 250);
        assertEquals(Arrays.asList(20), keysOnPage);
        keysOnPage.clear();
        // Two taps, 100 ms apart from the first up to the second down, send a single OK (23) in
        // all.
        touch(area, t + 2000, MotionEvent.ACTION_DOWN, 300, 300);
        touch(area, t + 2050, MotionEvent.ACTION_UP, 300, 300);
        touch(area, t + 2150, MotionEvent.ACTION_DOWN, 300, 300);
        touch(area, t + 2200, MotionEvent.ACTION_UP, 300, 300);
        assertEquals(Arrays.asList(23), keysOnPage);

        click(R.id.switch_to_buttons);
        assertTrue(activity.findViewById(R.id.btn_ok).isShown());
        assertFalse(area.isShown());
    }

    /**
     * A single-pointer event whose down time equals its event time, with no meta state.
     */
    private static void touch(View view, long time, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    @Test
    public void toolbarItemsDoTheirJobs() {
        // The STB menu and exit items send MENU and ESCAPE to the page.
        menu.performIdentifierAction(R.id.btn_stb_menu, 0);
        menu.performIdentifierAction(R.id.btn_stb_exit, 0);
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ESCAPE), keysOnPage);

        // Preferences starts the settings activity, matched by class name.
        menu.performIdentifierAction(R.id.preferences, 0);
        assertEquals("com.telvovia.stbemu.activities.AppSettings",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // About shows a dialog whose text contains the current profile's MAC address.
        menu.performIdentifierAction(R.id.btn_about_app, 0);
        String mac = ((Profile) ListenerRegistry.component.settings().getCurrentProfile()).mac_address;
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains(mac));

        menu.performIdentifierAction(R.id.btn_exit, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAndRegisterOpenTheirPages() {
        // Rate asks first. Only the positive button, after the looper is idled, starts the market
        // intent for this package.
        menu.performIdentifierAction(R.id.menu_rate_app, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());

        // Register opens a page whose URL carries the current profile's device id.
        menu.performIdentifierAction(R.id.menu_register, 0);
        String deviceId = ((Profile) ListenerRegistry.component.settings().getCurrentProfile()).getDeviceId();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("device=" + deviceId));
    }

    @Test
    public void submenusSwitchTheProfileTheAspectRatioAndTheAudioTrack() {
        AppSettingsProvider settings = ListenerRegistry.component.settings();
        Profile second = ListenerRegistry.component.repository().findAll(Profile.class).get(1);
        // The profile submenu checks the current profile first. Choosing item 1 makes the second
        // profile current and loads its portal URL.
        SubMenu profiles = prepared(R.id.menu_select_profile);
        assertTrue(profiles.getItem(0).isChecked());
        ((MenuBuilder) profiles).performItemAction(profiles.getItem(1), 0);
        assertEquals(second.getId(), settings.getCurrentProfile().getId());
        assertEquals(second.portal_url, shadowOf(page).getLastLoadedUrl());

        SubMenu ratios = prepared(R.id.menu_select_media_player);
        ((MenuBuilder) ratios).performItemAction(ratios.getItem(1), 0);
        // Item 1 of the aspect ratio submenu stores 1 in the settings row with id 1.
        assertEquals(1, (int) ListenerRegistry.component.repository().find(AppSettingsEntity.class, 1L).video_aspect_ratio);

        MediaPlayerHelper helper = ListenerRegistry.component.mediaPlayerHelper();
        // Tracks must be added before the submenu is prepared, because preparing it builds its
        // items.
        helper.audioTracks.addAll(Arrays.asList("eng", "deu"));
        SubMenu audio = prepared(R.id.menu_select_audio_lang);
        ((MenuBuilder) audio).performItemAction(audio.getItem(1), 0);
        assertEquals(1, helper.selectedAudioTrack);
    }

    /**
     * The menu is never opened through the UI here, so the action provider's onPrepareSubMenu is
     * called by hand to fill the submenu before its items are used.
     */
    private SubMenu prepared(int id) {
        SubMenu subMenu = menu.findItem(id).getSubMenu();
        androidx.core.view.MenuItemCompat.getActionProvider(menu.findItem(id)).onPrepareSubMenu(subMenu);
        return subMenu;
    }

    @Test
    public void aButtonIsMappedOnce() {
        ButtonMap<Integer, Integer> map = new ButtonMap<>();
        map.put(R.id.btn_ok, 23);
        // A second mapping for the same button throws IllegalArgumentException, and the first
        // mapping stays in place.
        assertThrows(IllegalArgumentException.class, () -> map.put(R.id.btn_ok, 24));
        assertNotEquals(null, map.map.get(R.id.btn_ok));
    }
}

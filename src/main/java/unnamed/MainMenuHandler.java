/*
 * Routes clicks from the main toolbar menu to the activity's drawer, app screens, the player's
 * remote sender and dialogs. The constructor injects its dependencies, builds a media route
 * selector for casting, and prepares the profile, player, subtitle and audio submenus.
 * onMenuItemClick first records user activity, then lets the drawer toggle claim the home item,
 * and otherwise switches on the item id. Every handled item returns true, while the extra buttons
 * entry and unknown ids return false.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.media.MediaRouteSelector;

import com.telvovia.stbemu.activities.MainActivity;

import xyz.matrix.iptv.R;

/**
 * Handles clicks on the main toolbar menu items.
 */
public final class MainMenuHandler implements Toolbar.OnMenuItemClickListener {

    /**
     * Injected fields stay null until the app component fills them, so nothing may read them before
     * the constructor's inject call.
     */
    protected SettingsContract appSettings;
    protected Player player;
    protected SettingsRepository keymapRepo;
    protected DeviceSettingsProvider device;
    protected Portal portal;

    public MediaRouteSelector castContext;
    public Menu menu;

    /**
     * The owning activity, whose drawer toggle serves the home item and which the preferences,
     * reload, dialog and exit actions receive.
     */
    private final MainActivity activity;

    /**
     * Injection must run first, because the last constructor step reads appSettings and would
     * throw if the field were still null.
     */
    public MainMenuHandler(MainActivity mainActivity, Menu menuRoot) {
        ListenerRegistry.component.inject(this);

        this.activity = mainActivity;
        this.menu = menuRoot;

        // The application ID is upper-cased and must consist of hexadecimal digits only; any other
        // ID stops construction with IllegalArgumentException before the selector is built.
        String applicationId = "00000000".toUpperCase();
        if (!applicationId.matches("[A-F0-9]+")) {
            throw new IllegalArgumentException("Invalid application ID: " + "00000000");
        }
        // The control category joins a fixed cast prefix, the checked ID and an IPv6 option with
        // slash separators, and the selector matches routes that offer this category.
        castContext = new MediaRouteSelector.Builder().addControlCategory("com.google.android.gms.cast.CATEGORY_CAST" + "/" + applicationId + "/" + '/' + '/' + "ALLOW_IPV6").build();

        // getSubMenu().getItem() returns the menu entry that opens each submenu, so these calls
        // make the profile and player entries themselves visible.
        MenuItem profileItem = menu.findItem(R.id.menu_select_profile);
        menu.findItem(R.id.menu_select_media_player).getSubMenu().getItem().setVisible(true);
        profileItem.getSubMenu().getItem().setVisible(true);

        // The subtitle and audio entries get their icons through their submenus before being
        // shown.
        SubMenu subtitleMenu = menu.findItem(R.id.menu_select_subtitle).getSubMenu();
        subtitleMenu.setIcon(R.drawable.subtitles);
        subtitleMenu.getItem().setVisible(true);

        SubMenu audioMenu = menu.findItem(R.id.menu_select_audio_lang).getSubMenu();
        audioMenu.setIcon(R.drawable.audio_lang);
        audioMenu.getItem().setVisible(true);

        appSettings.getKeyboardType().intValue();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Every click, handled or not, counts as user activity before any dispatch.
        UserActivityMonitor.getInstance().onUserAction();

        ActionBarDrawerToggle drawer = activity.drawerToggle;
        boolean drawerHandled = false;
        // The home item closes the drawer only when its indicator is enabled; otherwise it falls through to
        // the switch, where the default returns false.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home && drawer.isDrawerIndicatorEnabled()) {
            drawer.onOptionsItemSelected(menuItem);
            drawerHandled = true;
        }
        if (drawerHandled) {
            return true;
        }

        switch (menuItem.getItemId()) {

            case R.id.preferences:
                ProfileInitializer.openPreferences(activity);
                return true;

            // Each remote button is sent through the callback given to the sender's ifPresent, so
            // nothing is sent until that callback runs.
            case R.id.btn_stb_menu:
                player.getRemoteSender().ifPresent(srv -> sendMenu(srv));
                return true;

            case R.id.btn_stb_app:
                player.getRemoteSender().ifPresent(srv -> sendApp(srv));
                return true;

            case R.id.btn_stb_info:
                player.getRemoteSender().ifPresent(srv -> sendInfo(srv));
                return true;

            case R.id.btn_stb_service:
                player.getRemoteSender().ifPresent(srv -> sendService(srv));
                return true;

            case R.id.btn_stb_exit:
                player.getRemoteSender().ifPresent(srv -> sendExit(srv));
                return true;

            case R.id.btn_change_aspect_ratio:
                player.getRemoteSender().ifPresent(srv -> sendFrame(srv));
                return true;

            case R.id.btn_keyboard:
                // The keyboard type is unboxed for the switch; only type 0 opens the player's
                // keyboard, and any other type consumes the click without action.
                switch (appSettings.getKeyboardType()) {
                    case 0:
                        player.showKeyboard();
                        return true;
                    default:
                        return true;
                }

            case R.id.btn_reload_portal:
                ProfileInitializer.reloadPortal(activity);
                return true;

            case R.id.btn_profile_info:
                return true;

            case R.id.btn_about_app:
                // A hash test followed by an equals test sets the index to 0 or 1. Either index
                // shows a dialog with the device MAC address inserted into the message template,
                // while an index of -1 consumes the click with no dialog.
                String macLabelKey = "brand_alpha";
                int labelIndex = -1;
                int labelHash = macLabelKey.hashCode();
                if (labelHash != -1402374676) {
                    if (labelHash != -547838667 && macLabelKey.equals("brand_alpha")) {
                        labelIndex = 0;
                    }
                } else if (macLabelKey.equals("brand_beta")) {
                    labelIndex = 1;
                }

                switch (labelIndex) {
                    case 0:
                    case 1:
                        ProfileInitializer.showMessageDialog(
                                activity,
                                activity.getString(R.string.mac_address_title),
                                String.format(
                                        activity.getString(R.string.mac_address_message),
                                        device.getDeviceInfo().getMacAddress()
                                )
                        );
                        return true;
                    default:
                        return true;
                }

            case R.id.btn_exit:
                ProfileInitializer.exitApp();
                return true;

            // The extra buttons entry reports the click as unhandled, the same as an unknown id.
            case R.id.extra_buttons:
                return false;

            default:
                return false;
        }
    }

    /**
     * Each helper sends one fixed button name from StbButtonNames through the given sender; they
     * are static because they read no handler state.
     */
    private static void sendExit(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_EXIT);
    }

    private static void sendService(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_SERVICE);
    }

    private static void sendInfo(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_INFO);
    }

    private static void sendMenu(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_MENU);
    }

    private static void sendApp(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_APP);
    }

    private static void sendFrame(RemoteSender srv) {
        srv.sendButton(StbButtonNames.BTN_FRAME);
    }
}

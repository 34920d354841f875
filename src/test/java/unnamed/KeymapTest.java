/*
 * Fills the store with remote controls and key rows, then checks how the keymap screens present
 * them. KeymapRecordAdapter flattens the remotes into header rows, each followed by its key rows,
 * and reload(true) also brings in default keys. The action adapter lists a placeholder, then
 * button and app action keys. Two data-binding classes are inflated to check that every generated
 * view field is bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.matrix.iptv.R;

/** The keymap rows of the stored remote controls, the action list and the keymap bindings. */
@RunWith(RobolectricTestRunner.class)
public class KeymapTest {
    private Activity activity;
    private SettingsRepository repository;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        repository = ListenerRegistry.component.repository();
        // Gives inflated rows their layout params; it is never attached to a window.
        parent = new FrameLayout(activity);
    }

    /**
     * Inserts a remote control with only a name and returns its new id.
     */
    private long remote(String name) {
        LegacyProfileExtra rc = new LegacyProfileExtra();
        rc.name = name;
        return repository.insert(rc);
    }

    /**
     * Inserts one key row for the given remote, with its key code, its action, and the long-press
     * and default flags.
     */
    private void key(long rc, int code, String action, boolean longPress, boolean isDefault) {
        LegacyProfileData key = new LegacyProfileData();
        key.remoteControlId = rc;
        key.key = code;
        key.action = action;
        key.is_long_press = longPress;
        key.is_default = isDefault;
        repository.insert(key);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void remotesWithKeysAreListedAsHeadersFollowedByTheirKeys() {
        // Only "TV remote" has keys that are not default. "Empty" has just a default key, and "No
        // keys" has none.
        long tv = remote("TV remote");
        key(tv, KeyEvent.KEYCODE_MENU, "BTN_MENU", false, false);
        key(tv, KeyEvent.KEYCODE_A, "APP_ACTION_MENU", true, false);
        key(remote("Empty"), KeyEvent.KEYCODE_B, "BTN_EXIT", false, true);
        remote("No keys");

        KeymapRecordAdapter adapter = new KeymapRecordAdapter(activity);
        // Three rows: the TV header and its two keys. Remotes whose keys are all default, or that
        // have no keys, get no header.
        assertEquals(3, adapter.getCount());
        assertEquals("TV remote", text(adapter.getView(0, null, parent), R.id.rc_name));
        View menu = adapter.getView(1, null, parent);
        // Key rows show the key code as KeyEvent names it, and the action. The long-press mark
        // stays invisible unless the key is a long press.
        assertEquals(KeyEvent.keyCodeToString(KeyEvent.KEYCODE_MENU), text(menu, R.id.key_id));
        assertEquals("BTN_MENU", text(menu, R.id.key_action));
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.key_is_long_press).getVisibility());
        // The drop-down view of a row shows the same fields.
        View longPress = adapter.getDropDownView(2, null, parent);
        assertEquals("APP_ACTION_MENU", text(longPress, R.id.key_action));
        assertEquals(View.VISIBLE, longPress.findViewById(R.id.key_is_long_press).getVisibility());

        // default keys come back in a full reload, with their remote's header
        adapter.reload(true);
        // Five rows: the earlier three, plus the header of "Empty" and its default key. "No keys"
        // still has no row.
        assertEquals(5, adapter.getCount());
        assertEquals("Empty", text(adapter.getView(3, null, parent), R.id.rc_name));
        assertEquals(KeyEvent.keyCodeToString(KeyEvent.KEYCODE_B), text(adapter.getView(4, null, parent), R.id.key_id));
    }

    @Test
    public void actionListStartsWithNotSelectedThenButtonsAndAppActions() {
        KeymapAddKeyBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.fragment_keymap_add_key, parent, false);
        ActionSpinnerAdapter adapter = new ActionSpinnerAdapter(activity);
        binding.actionList.setAdapter(adapter);

        // Position 0 is the placeholder, with an empty key.
        assertEquals("", adapter.getItem(0).key);
        assertEquals("-- Action not selected --", text(adapter.getView(0, null, parent), R.id.keymap_action_text));
        // The count is one placeholder, one item per public field of StbButtonNames, and 11 more.
        // The loop checks that every item after the placeholder is a button or app action key.
        assertEquals(1 + StbButtonNames.class.getFields().length + 11, adapter.getCount());
        java.util.List<String> keys = new java.util.ArrayList<>();
        // keys holds adapter position i at index i - 1, hence the + 1 when looking up a position
        // further below.
        for (int i = 1; i < adapter.getCount(); i++) {
            keys.add(adapter.getItem(i).key);
            assertTrue(keys.get(i - 1), keys.get(i - 1).matches("(BTN|APP_ACTION)_.*"));
        }
        assertTrue(keys.contains(StbButtonNames.BTN_MENU));
        assertTrue(keys.contains(AppActions.APP_ACTION_SELECT_PROFILE));
        assertEquals("BTN_EXIT", text(adapter.getDropDownView(keys.indexOf("BTN_EXIT") + 1, null, parent),
                R.id.keymap_action_text));
    }

    @Test
    public void keymapAndLoginBindingsInflateWithTheirViews() {
        KeymapAddKeyBinding keymap = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.fragment_keymap_add_key, parent, false);
        // Each generated field must be bound to a view in its layout. A null means a view id the
        // binding expects is absent from the layout.
        for (View v : new View[]{keymap.actionList, keymap.cancelBtn, keymap.deleteBtn, keymap.longKeyPressCheckbox,
                keymap.pressedKeyCode, keymap.pressedKeyName, keymap.remoteControlIdText, keymap.resetBtn,
                keymap.saveKeyBtn}) {
            assertNotNull(v);
        }
        StalkerLoginBinding login = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.activity_stalker_login, parent, false);
        for (View v : new View[]{login.btnCancel, login.btnOk, login.editName, login.editPassword, login.errorText,
                login.showPasswordCheckbox}) {
            assertNotNull(v);
        }
    }
}

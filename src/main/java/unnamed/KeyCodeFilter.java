package unnamed;

import android.view.KeyEvent;

/**
 * Tells which key codes the remote screen handles: the known, non-negative ones.
 */
public final class KeyCodeFilter {
    private KeyCodeFilter() {
    }

    public static boolean accepts(Integer keyCode) {
        // Rejects null, KEYCODE_UNKNOWN (0), negatives and anything above getMaxKeyCode.
        return keyCode != null && keyCode > KeyEvent.KEYCODE_UNKNOWN && keyCode <= KeyEvent.getMaxKeyCode();
    }
}

package unnamed;

import android.os.SystemClock;

/**
 * Remembers when the toolbar menu was last shown.
 */
public final class MenuState {
    private static final MenuState instance = new MenuState();

    /**
     * -1 until first shown; after that, elapsedRealtime milliseconds, which wall clock changes do
     * not affect.
     */
    public long lastShown = -1;

    public static MenuState getInstance() {
        return instance;
    }

    public void onMenuShown() {
        lastShown = SystemClock.elapsedRealtime();
    }
}

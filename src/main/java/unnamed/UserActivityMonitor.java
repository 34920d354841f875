package unnamed;

import android.os.SystemClock;

/**
 * Remembers when the user last did something, such as picking a menu item.
 */
public final class UserActivityMonitor {
    private static final UserActivityMonitor instance = new UserActivityMonitor();

    /**
     * -1 until the first action; after that it is milliseconds since boot, not wall-clock time.
     */
    public long lastAction = -1;

    public static UserActivityMonitor getInstance() {
        return instance;
    }

    public void onUserAction() {
        lastAction = SystemClock.elapsedRealtime();
    }
}

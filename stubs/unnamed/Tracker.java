// Stand-in for the portal-usage tracker (not served): keeps what it is asked to track.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    private static Tracker instance = new Tracker();

    public final List<String> tracked = new ArrayList<>();

    private Tracker() {
    }

    public static void init(Context context) {
        instance = new Tracker();
    }

    public static Tracker getInstance() {
        return instance;
    }

    public synchronized void track(String value) {
        tracked.add(value);
    }
}

// Stand-in for the event analytics client (not served): keeps the events it is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Analytics2 {
    private static final Analytics2 instance = new Analytics2();

    public final List<AnalyticsEvent> events = new ArrayList<>();

    public static Analytics2 getInstance() {
        return instance;
    }

    public synchronized void track(AnalyticsEvent event) {
        events.add(event);
    }
}

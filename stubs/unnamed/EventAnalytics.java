// Stand-in for the event analytics client (not served): keeps the events it is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventAnalytics {
    private static final EventAnalytics instance = new EventAnalytics();

    public final List<AnalyticsEvent> events = new ArrayList<>();

    public static EventAnalytics getInstance() {
        return instance;
    }

    public synchronized void track(AnalyticsEvent event) {
        events.add(event);
    }
}

// Stand-in for the ad library's analytics (not served): keeps each event it is given with the ad source it came from.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class Analytics {
    static final List<String> tracked = new ArrayList<>();

    private Analytics() {
    }

    static synchronized void track(AdSource source, AnalyticsEvent event) {
        tracked.add(source + " " + event.name);
    }
}

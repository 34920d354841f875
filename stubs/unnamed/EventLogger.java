// Stand-in for the ad library's install-event log (not served): keeps each event it is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    final List<String> logged = new ArrayList<>();

    static EventLogger get() {
        return INSTANCE;
    }

    synchronized void log(String id, String url, String referrer) {
        logged.add(id + " " + url + " " + referrer);
    }
}

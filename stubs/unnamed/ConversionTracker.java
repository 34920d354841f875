// Stand-in for the ad library's conversion tracker (its event rules come from the ad service): keeps each event reported, with its filter.
package unnamed;

import android.app.Activity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConversionTracker {
    private static final ConversionTracker INSTANCE = new ConversionTracker();

    /** Decides whether an event rule's conditions are met. */
    interface Filter {
        boolean accept(AdMessages.Event event);
    }

    final List<Map.Entry<AdMessages.Event.Type, Filter>> tracked = new ArrayList<>();

    static ConversionTracker getInstance() {
        return INSTANCE;
    }

    synchronized void track(Activity activity, AdMessages.Event.Type type, Filter filter) {
        tracked.add(new AbstractMap.SimpleEntry<>(type, filter));
    }
}

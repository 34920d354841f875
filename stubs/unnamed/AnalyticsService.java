// Stand-in for the analytics service (not served): hands out trackers and keeps them.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsService {
    private static AnalyticsService instance;

    public final Context context;
    public final List<AnalyticsTracker> trackers = new ArrayList<>();

    private AnalyticsService(Context context) {
        this.context = context;
    }

    public static synchronized AnalyticsService getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new AnalyticsService(context);
        }
        return instance;
    }

    public synchronized AnalyticsTracker newTracker() {
        AnalyticsTracker tracker = new AnalyticsTracker();
        trackers.add(tracker);
        return tracker;
    }
}

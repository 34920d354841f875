// Stand-in for the analytics service (not served): hands out trackers.
package unnamed;

import android.content.Context;

public final class AnalyticsService {
    private static final AnalyticsService instance = new AnalyticsService();

    private AnalyticsService() {
    }

    public static AnalyticsService getInstance(Context context) {
        return instance;
    }

    public AnalyticsTracker newTracker() {
        return new AnalyticsTracker();
    }
}

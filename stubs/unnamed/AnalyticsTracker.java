// Stand-in for an analytics tracker (not served): keeps the values and switches it is given.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {
    public final Map<String, String> values = new HashMap<>();
    public boolean reportingEnabled;
    public boolean trackingEnabled;
    public boolean active;

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void setReportingEnabled(boolean enabled) {
        reportingEnabled = enabled;
    }

    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }
}

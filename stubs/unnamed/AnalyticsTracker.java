// Stand-in for an analytics tracker (not served): takes the values and switches it is given and sends nothing.
package unnamed;

public final class AnalyticsTracker {
    public boolean active;

    public void set(String key, String value) {
    }

    public void setReportingEnabled(boolean enabled) {
    }

    public void setTrackingEnabled(boolean enabled) {
    }
}

// Stand-in for an analytics event (not served): the properties put on it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsEvent {
    /** The ad library's event for a click on an ad. */
    public static final AnalyticsEvent AD_CLICKED = new AnalyticsEvent("ad_clicked");

    public final Map<String, Object> properties = new LinkedHashMap<>();

    public AnalyticsEvent(String name) {
    }

    public AnalyticsEvent put(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}

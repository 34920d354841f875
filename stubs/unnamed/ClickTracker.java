// Stand-in for the ad library's click tracker: opens a clicked ad's URL and keeps the click by the ad's package.
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class ClickTracker {
    static final Map<String, ClickEvent> clicks = new HashMap<>();

    private ClickTracker() {
    }

    static synchronized void track(Activity activity, String packageName, ClickEvent click) {
        clicks.put(packageName, click);
        Uri uri = Uri.parse(click.url);
        if (!WebLinks.tryOpen(activity, uri)) {
            WebLinks.tryOpenExternally(activity, uri);
        }
    }

    static final class ClickEvent {
        final boolean installEvent;
        final String id;
        final String url;
        final String referrer;
        final int position;

        ClickEvent(boolean installEvent, String id, String url, String referrer, int position) {
            this.installEvent = installEvent;
            this.id = id;
            this.url = url;
            this.referrer = referrer;
            this.position = position;
        }
    }
}

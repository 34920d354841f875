// Stand-in for the ad library's click tracker: opens a clicked ad's URL.
package unnamed;

import android.app.Activity;
import android.net.Uri;

final class ClickTracker {
    private ClickTracker() {
    }

    static void track(Activity activity, String packageName, ClickEvent click) {
        Uri uri = Uri.parse(click.url);
        if (!WebLinks.tryOpen(activity, uri)) {
            WebLinks.tryOpenExternally(activity, uri);
        }
    }

    static final class ClickEvent {
        final String url;

        ClickEvent(boolean installEvent, String id, String url, String referrer, int position) {
            this.url = url;
        }
    }
}

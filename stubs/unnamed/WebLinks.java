// Stand-in for the ad library's link helpers: WebView settings for ad pages, and links handed to other apps.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

final class WebLinks {
    private WebLinks() {
    }

    static void configure(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
    }

    /** Opens a store link in the Play Store app; false for other links or when that fails. */
    static boolean tryOpen(Activity activity, Uri uri) {
        boolean store = "market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost());
        return store && start(activity, new Intent(Intent.ACTION_VIEW, uri).setPackage("com.android.vending"));
    }

    /** Opens the link in whatever app the system picks; false when none can. */
    static boolean tryOpenExternally(Activity activity, Uri uri) {
        return start(activity, new Intent(Intent.ACTION_VIEW, uri));
    }

    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

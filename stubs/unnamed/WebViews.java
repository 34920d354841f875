// Stand-in for the ad library's WebView helpers: making one and showing the error page.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

final class WebViews {
    private WebViews() {
    }

    /** A new WebView, or null where the system cannot give one. */
    static WebView create(Context context) {
        try {
            return new WebView(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Replaces the failed page with one whose close button runs closeScript. */
    static void showErrorPage(WebView view, String failedUrl, String closeScript) {
        String page = "<html><body><button onclick=\"" + closeScript + "\">&times;</button></body></html>";
        view.loadDataWithBaseURL(null, page, "text/html", "UTF-8", failedUrl);
    }
}

// Stand-in for the ad library's WebView pool for HTML ads; here each WebView handed out is new.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

final class WebViewPool {
    private WebViewPool() {
    }

    static WebView get(Context context) {
        return WebViews.create(context);
    }

    /** Clears what an earlier ad left and sets the view up for an ad page. */
    static void reset(WebView view) {
        view.stopLoading();
        view.clearHistory();
        view.removeJavascriptInterface("appbrain");
        WebLinks.configure(view);
    }
}

// Stand-in for the ad library's view-compatibility helper.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

final class Theme {
    private static final Theme INSTANCE = new Theme();

    static Theme getInstance() {
        return INSTANCE;
    }

    void resumeWebView(WebView view) {
        view.onResume();
    }

    void pauseWebView(WebView view) {
        view.onPause();
    }

    /**
     * View.setBackground exists only from Android API level 16.
     */
    void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}

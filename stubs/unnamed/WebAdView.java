// Stand-in for the ad library's HTML banner: the WebView holding the ad page, and the ad's URL.
package unnamed;

import android.webkit.WebView;

final class WebAdView extends AdViewFactory {
    private final WebView view;
    private final String url;

    WebAdView(WebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public AdViewResult createView(int widthPx, int heightPx) {
        return new AdViewResult(view, url);
    }
}

// Stand-in for the ad library's HTML banner: the WebView holding the ad page, the ad's URL, and the listener of its page.
package unnamed;

import android.content.Context;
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

    /** The page's listener: a click tells the request, the offerwall opens on asking. */
    static final class PageListener implements com.appbrain.a.c.a {
        private final AdRequest request;
        private final Context context;

        PageListener(AdRequest request, Context context) {
            this.request = request;
            this.context = context;
        }

        @Override
        public void a() {
            request.notifyClicked();
        }

        /** A banner stays in its slot: there is nothing to close. */
        @Override
        public void b() {
        }

        @Override
        public void c() {
            OfferRequest offer = new OfferRequest();
            offer.adSpec = request.tracking;
            AdViews.show(ActivityUtils.getActivity(context), new AdViewRequest(new OfferwallOptions(offer), AdSource.BANNER));
        }
    }
}

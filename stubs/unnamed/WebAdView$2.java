// Stand-in for the ad library's listener of an HTML banner's page: a click tells the request, the offerwall opens on asking.
package unnamed;

import android.content.Context;

final class WebAdView$2 implements com.appbrain.a.c.a {
    private final AdRequest request;
    private final Context context;

    WebAdView$2(AdRequest request, Context context) {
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

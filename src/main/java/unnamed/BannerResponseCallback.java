/*
 * Turns an ad loader response into an AdViewFactory and passes it, or null, to the wrapped
 * callback. An HTML body is loaded into a pooled WebView with a script interface and a tracking
 * URL. Any other body becomes a BannerAdFactory whose size comes from the request's override or
 * from its size index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Turns an ad response into the factory of its banner view: an HTML page or an app ad.
 */
final class BannerResponseCallback implements AdResultCallback {

  final AdResultCallback callback;
  final Context context;
  final AdRequest adRequest;

  @Override
  public final void onResult(Object object) {
    AdViewFactory adViewFactory = null;
    AdLoader.AdResponse response = (AdLoader.AdResponse) object;
    if (response != null) {
      if (response.body.isHtml()) {
        final WebView view = WebViewPool.get(context);
        // With no pooled WebView available, the result stays null.
        if (view != null) {
          WebViewPool.reset(view);
          String html = response.body.html;
          view.loadData(html, "text/html", "UTF-8");
          com.appbrain.a.c jsInterface =
              new com.appbrain.a.c(ActivityUtils.getActivity(context), false,
                  new WebAdView.PageListener(adRequest, context), adRequest.tracking);
          view.addJavascriptInterface(jsInterface, "appbrain");
          UrlParams.Builder paramsBuilder = new UrlParams.Builder();
          if (adRequest.tracking != null) {
            paramsBuilder.withId(adRequest.tracking.id);
            paramsBuilder.withQuery(UrlEncoder.encode(adRequest.query));
          }
          String url = response.body.url + paramsBuilder.toString() + "&html=1";
          adViewFactory = new WebAdView(view, url);
        }
      } else {
        AdInfo info = response.info();
        if (info != null) {
          AdSizes.AdSize sizeOverride = adRequest.sizeOverride;
          int sizeType;
          AdSizes.AdSize sizeSpec;
          if (sizeOverride != null) {
            // An override forces size type 10 and, through the last constructor argument, makes
            // BannerAdFactory skip its size lookup.
            sizeType = 10;
            sizeSpec = sizeOverride;
          } else {
            sizeType = adRequest.sizeIndex;
            boolean hasImage = !TextUtils.isEmpty(info.imageUrl);
            // An index outside 0..3, or an invalid index for an ad without an image, is replaced
            // by a fallback index chosen by whether an image exists; for example, index 5 with an
            // image becomes fallbackIndex(true).
            if ((sizeType < 0 || sizeType >= 4) || (!hasImage && AdSizes.isInvalid(sizeType))) {
              sizeType = AdSizes.fallbackIndex(hasImage);
            }
            sizeSpec = AdSizes.fromIndex(sizeType);
          }
          // The height spec index is used only for sizes that use height; all other sizes get 0.
          int sizeIndex = sizeSpec.usesHeight ? adRequest.heightSpecIndex : 0;
          adViewFactory = new BannerAdFactory(
              context, sizeType, sizeIndex, sizeSpec, adRequest, info, sizeOverride != null);
        }
      }
    }
    callback.onResult(adViewFactory);
  }

  BannerResponseCallback(AdResultCallback callback, Context context, AdRequest adRequest) {
    this.callback = callback;
    this.context = context;
    this.adRequest = adRequest;
  }
}

/*
 * Builds the view for an app banner ad. It picks the size from a lookup or from the constructor
 * values, builds the tracking URL, and wires a click listener that records the click and notifies
 * the request. The result pairs the created view with that URL, or is null when the lookup returns
 * NONE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Factory to create a banner view.
 */
public final class BannerAdFactory extends AdViewFactory {

  private final AdSizes.AdSize adSizeSpec;
  private final int defaultAdSize;
  private final int sizeIndex;
  final AdInfo adInfo;
  final AdRequest adRequest;
  private final boolean skipLookup;
  final Context context;

  @Override
  public final AdViewResult createView(int targetWidthPx, int targetHeightPx) {
    // BannerResponseCallback sets skipLookup when the request carried a size override, and then
    // the constructor's size is used as is; otherwise lookupOutcome, inherited from AdViewFactory,
    // decides from the target pixel size.
    int outcome = skipLookup
        ? OutcomeKind.DEFAULT
        : lookupOutcome(targetWidthPx, targetHeightPx);
    int adSize;
    AdSizes.AdSize adSizeSpec;
    if (outcome == OutcomeKind.FALLBACK) {
      adSize = 7;
      adSizeSpec = AdSizes.FALLBACK;
    } else if (outcome == OutcomeKind.NONE) {
      return null;
    } else {
      adSize = defaultAdSize;
      adSizeSpec = this.adSizeSpec;
    }
    AdSizes.Spec sizeSpec = AdSizes.SPECS[sizeIndex];
    // Packs the size, a 4096 offset and the height index into one number; for example, adSize 7
    // and sizeIndex 1 give 7000 + 4096 + 1 = 11097.
    int adType = adSize * 1000 + 4096 + sizeIndex;
    UrlParams.Builder paramsBuilder = new UrlParams.Builder()
        .withType(adType);
    // The id and query are added only when the request is tracked.
    if (adRequest.tracking != null) {
      paramsBuilder.withId(adRequest.tracking.id);
      paramsBuilder.withQuery(UrlEncoder.encode(adRequest.query));
    }
    final String url = adInfo.baseUrl + paramsBuilder.toString();
    View.OnClickListener callback = new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Activity activity = ActivityUtils.getActivity(context);
        String id = adInfo.campaignId;
        String packageName = adInfo.packageName;
        boolean installEvent = adInfo.sendEvents;
        String targetUrl = url;
        String referrerButtonId = adInfo.placement;
        int position = adInfo.position;
        ClickTracker.ClickEvent clickEvent = new ClickTracker.ClickEvent(
            installEvent, id, targetUrl, referrerButtonId, position);
        ClickTracker.track(activity, packageName, clickEvent);
        // Only ads flagged to send events are also written to the event log.
        if (installEvent) {
          EventLogger.get().log(id, targetUrl, referrerButtonId);
        }
        adRequest.notifyClicked();
      }
    };
    AdSizes.ClickHandler clickHandler = new AdSizes.ClickHandler(
        adInfo.title, adInfo.body, adInfo.iconUrl, callback);

    String image = adInfo.imageUrl;
    image = DisplayUtils.format(image, targetHeightPx, DisplayUtils.Dimension.HEIGHT);
    // Include base image url.
    if (image.startsWith("/")) {
      image = BaseUrls.IMAGE + image;
    }

    AdSizes.AdLoadRequest request = new AdSizes.AdLoadRequest(
        clickHandler, image, sizeSpec, targetWidthPx, targetHeightPx);
    // Uses the local size spec, which is the fallback one when the lookup chose FALLBACK.
    View view = adSizeSpec.createView(context, request);
    return new AdViewResult(view, url);
  }

  BannerAdFactory(Context context, int adSize, int sizeIndex, AdSizes.AdSize adSizeSpec,
      AdRequest adRequest, AdInfo adInfo, boolean skipLookup) {
    this.context = context;
    this.defaultAdSize = adSize;
    this.sizeIndex = sizeIndex;
    this.adSizeSpec = adSizeSpec;
    this.adRequest = adRequest;
    this.adInfo = adInfo;
    this.skipLookup = skipLookup;
  }
}

/*
 * Feeds hand-built ad responses to BannerResponseCallback and checks the banner views and URLs it
 * produces. load() captures the factory that the callback hands out. createView() is then called
 * with a slot width and height in pixels, and the URL of the result carries the request's tracking
 * id and query. The tests cover an HTML ad shown in a WebView, the size type chosen for app ads in
 * different slots, and what a click does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A plain activity serves as the context and as the place where click intents are started.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The result is captured through a one-element array, so this relies on onResult calling back
     * before it returns. Otherwise it returns null.
     */
    private AdViewFactory load(AdRequest request, AdLoader.AdResponse response) {
        AdViewFactory[] factory = new AdViewFactory[1];
        new BannerResponseCallback(result -> factory[0] = (AdViewFactory) result, activity, request).onResult(response);
        return factory[0];
    }

    /**
     * Every request has tracking id "t1" and query "q a", which URLs carry as id=t1 and q=q%20a.
     * The height spec index is 2.
     */
    private static AdRequest request(int sizeIndex, AdSizes.AdSize sizeOverride) {
        AdRequest request = new AdRequest();
        request.tracking = new AdSpec("t1");
        request.query = "q a";
        request.sizeIndex = sizeIndex;
        request.heightSpecIndex = 2;
        request.sizeOverride = sizeOverride;
        return request;
    }

    /**
     * An app ad: the body has neither HTML nor a URL, and the info supplies the click URL base,
     * campaign, placement, title and image.
     */
    private static AdLoader.AdResponse appAd(String imageUrl) {
        AdInfo info = new AdInfo();
        info.baseUrl = "http://ads.example/click?c=9";
        info.campaignId = "c9";
        info.sendEvents = true;
        info.placement = "home";
        info.title = "Game";
        info.imageUrl = imageUrl;
        return new AdLoader.AdResponse(new AdLoader.AdResponse.Body(null, null), info);
    }

    /** The type code in the URL of the banner an app ad gives a slot, or null when it gives none. */
    private String type(AdRequest request, String imageUrl, int widthPx, int heightPx) {
        AdViewResult banner = load(request, appAd(imageUrl)).createView(widthPx, heightPx);
        // A null banner means the slot had room for no size.
        return banner == null ? null : Uri.parse(banner.url).getQueryParameter("type");
    }

    @Test
    public void anHtmlAdLoadsIntoAPooledWebView() {
        AdLoader.AdResponse html = new AdLoader.AdResponse(new AdLoader.AdResponse.Body("<p>ad</p>", "http://ads.example/h?a=1"), null);
        AdViewResult banner = load(request(0, null), html).createView(320, 50);
        // The body URL keeps its own query and gets the tracking id, the encoded query and html=1
        // appended.
        assertEquals("http://ads.example/h?a=1&id=t1&q=q%20a&html=1", banner.url);
        // The HTML is loaded into the WebView as data, and the view has a JavaScript interface
        // registered.
        assertEquals("<p>ad</p>", shadowOf((WebView) banner.view).getLastLoadData().data);
        assertNotNull(shadowOf((WebView) banner.view).getJavascriptInterface("appbrain"));
    }

    @Test
    public void anAppAdsSizeFollowsTheRequestTheImageAndTheSlot() {
        // Each later line changes one input from this first case: no image, an out-of-range size
        // index, a size without a height spec, a short slot, a slot too short for any size, and a
        // size override that skips the slot lookup.
        assertEquals("5098", type(request(1, null), "/i.png", 600, 400)); // size 1, height spec 2
        assertEquals("4098", type(request(1, null), "", 600, 400)); // size 1 needs an image: text size 0
        assertEquals("5098", type(request(9, null), "/i.png", 600, 400)); // out of range: image size 1
        assertEquals("6096", type(request(2, null), "/i.png", 600, 400)); // size 2 has no height spec
        assertEquals("11098", type(request(0, null), "", 600, 60)); // compact slot: fallback size 7
        assertNull(type(request(0, null), "", 600, 20)); // no room
        assertEquals("14098", type(request(3, AdSizes.fromIndex(0)), "", 600, 20)); // override: 10, no lookup
    }

    @Test
    public void aClickOpensTheAdAndIsTrackedAndNotified() {
        AdRequest request = request(1, null);
        int[] clicks = {0};
        request.clickListener = () -> clicks[0]++;
        AdViewResult banner = load(request, appAd("/i.png")).createView(600, 400);
        // The URL keeps the info's base URL and query first, followed by type, id and q.
        assertTrue(banner.url.startsWith("http://ads.example/click?c=9&type=5098&id=t1&q=q%20a"));

        // A click starts an activity viewing the banner URL, calls the request's listener once,
        // and logs campaign, URL and placement joined by spaces.
        banner.view.performClick();
        assertEquals(banner.url, shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, clicks[0]);
        assertTrue(EventLogger.get().logged.contains("c9 " + banner.url + " home"));
    }
}

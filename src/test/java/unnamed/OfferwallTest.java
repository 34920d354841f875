/*
 * Robolectric tests drive OfferwallFragment inside a live Activity. Each test builds a fragment
 * from a Bundle holding OfferwallOptions, creates its view and waits for the WebView to load its
 * URL. It then checks the page's clients, the fragment's back and close handling, or the request
 * encoded in the URL. The helpers assume that the created content is a ViewGroup, with the WebView
 * as child 0 and the loading panel as child 1. loadedUrl feeds showOptions, which turns a URL back
 * into a map from field number to value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.protobuf.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class OfferwallTest {
    /**
     * Keys of the map returned by showOptions: BANNER_ID holds the banner id as a Long, and TAG
     * holds the tag as a ByteString.
     */
    private static final int BANNER_ID = 4; // ShowOptions field numbers in the stand-in's messages
    private static final int TAG = 7;

    /**
     * setUp builds a new activity for each test. Tests read started intents and the connectivity
     * service through it.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can show dialogs and
        // record the activities it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the fragment as a host would, with the options stored under the key "intlop".
     * fullScreen picks the display mode that the request's tag reflects: for example, tag "abc" in
     * full screen becomes "abc&full", and a null tag embedded becomes "frag".
     */
    private OfferwallFragment offerwall(String tag, boolean fullScreen) {
        OfferRequest request = new OfferRequest();
        request.setOptions(tag);
        Bundle arguments = new Bundle();
        arguments.putSerializable("intlop", new OfferwallOptions(request));
        return new OfferwallFragment(new FragmentArgs(activity, arguments, fullScreen));
    }

    /** Waits for the page URL, built on the worker thread and loaded on the UI thread. */
    private static String loadedUrl(WebView page) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s). It idles the main looper each time so
        // the posted load can run, and returns null if no URL ever arrives.
        for (int i = 0; i < 500 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(page).getLastLoadedUrl();
    }

    /** The show options inside the gzipped, base64-encoded request of an offerwall URL. */
    private static Map<Integer, Object> showOptions(String url) throws Exception {
        // Undoes the URL's encoding in reverse order: it decodes base64 with the URL-safe
        // alphabet, then gunzips.
        byte[] gzipped = Base64.decode(Uri.parse(url).getQueryParameter("data"), Base64.URL_SAFE);
        byte[] request = new GZIPInputStream(new ByteArrayInputStream(gzipped)).readAllBytes();
        // The decompressed bytes form an outer message whose DATA field holds the show options as
        // a ByteString. That field is parsed again to get the field-number map.
        return ProtoMessage.read(((ByteString) ProtoMessage.read(request).get(Message.Response.DATA)).toByteArray());
    }

    /**
     * A content view that is not a ViewGroup, or whose first child is not a WebView, fails here
     * with a ClassCastException.
     */
    private static WebView page(View content) {
        return (WebView) ((ViewGroup) content).getChildAt(0);
    }

    @Test
    public void loadsTheEncodedRequestTaggedWithTheDisplayMode() throws Exception {
        OfferwallFragment offerwall = offerwall("abc", true);
        // In full screen the URL is the offerwall base plus ?data=, and the tag "abc" gains
        // "&full".
        String full = loadedUrl(page(offerwall.createView(offerwall.host.arguments, null)));
        assertTrue(full, full.startsWith(Urls.OFFERWALL + "?data="));
        assertEquals("abc&full", ((ByteString) showOptions(full).get(TAG)).toStringUtf8());

        // A null tag in embedded mode leaves only "frag", so an absent tag adds nothing before the
        // mode.
        OfferwallFragment embedded = offerwall(null, false);
        String frag = loadedUrl(page(embedded.createView(embedded.host.arguments, null)));
        assertEquals("frag", ((ByteString) showOptions(frag).get(TAG)).toStringUtf8());
    }

    @Test
    public void withoutOptionsThereIsNoView() {
        // The Bundle has no "intlop" entry, so createView has no options to build a request from
        // and returns null.
        assertNull(new OfferwallFragment(new FragmentArgs(activity, new Bundle(), true)).createView(new Bundle(), null));
    }

    @Test
    public void loadingPanelHidesOncePastTheProgressThreshold() throws Exception {
        OfferwallFragment offerwall = offerwall("t", true);
        ViewGroup content = (ViewGroup) offerwall.createView(offerwall.host.arguments, null);
        WebView page = page(content);
        // The test waits for the load first, so the progress events come after the page has
        // started loading.
        loadedUrl(page);
        // Progress 20 keeps the panel at child 1 visible and 21 hides it, so the threshold is
        // strictly above 20. idle() runs the visibility change that is posted.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 21);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void backGoesBackInsideThePageFirst() throws Exception {
        OfferwallFragment offerwall = offerwall("t", true);
        WebView page = page(offerwall.createView(offerwall.host.arguments, null));
        loadedUrl(page);
        // While the page has history, back is consumed and goBack runs once. Without history
        // onBackPressed returns false and leaves back to the host.
        shadowOf(page).setCanGoBack(true);
        assertTrue(offerwall.onBackPressed());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        shadowOf(page).setCanGoBack(false);
        assertFalse(offerwall.onBackPressed());
    }

    @Test
    public void outsideLinksGoToTheSystemAndOwnLinksStay() throws Exception {
        OfferwallFragment offerwall = offerwall("t", true);
        WebView page = page(offerwall.createView(offerwall.host.arguments, null));
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The loaded URL with extra query text, and a relative path, both return false, so the
        // WebView keeps them.
        assertFalse(client.shouldOverrideUrlLoading(page, loadedUrl(page) + "&more"));
        assertFalse(client.shouldOverrideUrlLoading(page, "/next"));

        // An outside link returns true and is handed to the system as an ACTION_VIEW intent with
        // the same data string.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.org/app"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
        // market: links are also taken over, and their intent has the store app's package set on
        // it.
        assertTrue(client.shouldOverrideUrlLoading(page, "market://details?id=a.b"));
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());

        // After close() outside links are still swallowed (true), but no activity is started.
        offerwall.close();
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.org/other"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anErrorShowsTheErrorPageOnlineAndClosesOffline() throws Exception {
        OfferwallFragment offerwall = offerwall("t", true);
        WebView page = page(offerwall.createView(offerwall.host.arguments, null));
        String url = loadedUrl(page);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // -2 is the WebViewClient host lookup error. While online, the fragment loads its own
        // error page through loadDataWithBaseURL, with markup that calls adApi.close(), and it
        // stays open.
        client.onReceivedError(page, -2, "lookup failed", url);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("adApi.close()"));
        assertFalse(offerwall.isClosed());

        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same error closes the fragment and shows the offline toast
        // instead of the error page.
        shadowOf(network).setActiveNetworkInfo(null);
        client.onReceivedError(page, -2, "lookup failed", url);
        assertTrue(offerwall.isClosed());
        assertEquals("You are not connected to the internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTilePacksItsStyleAndOpensTheOfferwallWithIt() throws Exception {
        // The palette, layout, title and description indexes choose the tile's look, and together
        // they give the style value in its query.
        TileConfig config = new TileConfig();
        config.adSpec = new AdSpec("ad7");
        config.options = "home";
        config.paletteIndex = 2;
        config.layoutIndex = 1;
        config.titleIndex = 1;
        config.descriptionIndex = 2;
        // A one-element array lets the lambda count clicks, because a captured local variable must
        // be effectively final.
        int[] clicks = {0};
        config.clickListener = () -> clicks[0]++;
        OfferwallTileFactory factory = OfferwallTileFactory.create(activity, config);

        // A 600x400 slot yields the full query in a fixed order: style, then adid from the AdSpec,
        // then options.
        TileFactory.TileView tile = factory.createItem(600, 400);
        assertEquals("&style=2194&adid=ad7&options=home", tile.query);
        // The slot height picks the layout: a 60 pixel high slot still gets a tile with another
        // style, while a 20 pixel one gets null.
        assertTrue(factory.createItem(600, 60).query.startsWith("&style=2290&")); // compact: layout 7
        assertNull(factory.createItem(600, 20));

        // One click both calls the listener and opens the offerwall in a dialog, whose content
        // view's first child is the offerwall view.
        tile.view.performClick();
        assertEquals(1, clicks[0]);
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        Map<Integer, Object> options = showOptions(loadedUrl(page(content.getChildAt(0))));
        // The tile's style value reaches the request as the banner id, and its options become the
        // tag in full-screen mode.
        assertEquals(2194L, options.get(BANNER_ID));
        assertEquals("home&full", ((ByteString) options.get(TAG)).toStringUtf8());
    }
}

/*
 * Shows the offerwall as a web page inside a WebView, with a loading panel laid over it.
 * createView reads the options and source from the arguments, posts an early build of the request
 * URL, then sets up the WebView, its script bridge, its clients and the loading panel before
 * calling startLoading twice. urlProvider builds the URL once: it gzips and Base64-encodes the
 * serialized request and appends it as a query parameter to the chosen base URL. The loading panel
 * is hidden when page progress passes a configured threshold or 2.5 seconds after loading starts,
 * whichever comes first.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class OfferwallFragment extends AdFragmentBase {
    private static final RequestSerializer REQUEST_SERIALIZER = new RequestSerializer(new RequestDefaults());
    /**
     * Sources for which isFlaggedSource reports true; the set is unmodifiable, so membership is
     * fixed once the class loads.
     */
    private static final Set FLAGGED_SOURCES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new AdSource[]{AdSource.SKIPPED_INTERSTITIAL, AdSource.DIRECT, AdSource.USER_COMEBACK_INTERSTITIAL_EVENT, AdSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT})));
    private String baseUrl;
    private OfferwallOptions options;
    private Bundle arguments;
    private AdSource source;
    private LinearLayout loadingView;
    private com.appbrain.a.c jsInterface;
    private WebView webView;
    private final OfferwallRequestBuilder requestBuilder;
    /**
     * Set only when startLoading loads the URL synchronously, so a later startLoading call does
     * not load the page a second time.
     */
    private boolean urlLoaded = false;
    /**
     * Elapsed-realtime stamps collected by recordTiming; it stays null outside test mode, which
     * makes recordTiming a no-op.
     */
    private List timings = null;
    /**
     * Builds the offerwall URL on the first get() and caches it; its loaded flag tells
     * startLoading whether the build is already done. It reads arguments, options, source and
     * baseUrl, so it must not run before createView has set them.
     */
    private LazyValue urlProvider = new LazyValue(new Supplier() {
        @Override // unnamed.Supplier
        public final Object get() {
            AdMessages.ShowOptions.Builder builder = AdMessages.ShowOptions.newBuilder();
            builder.setOrientation(OfferwallFragment.this.context.getResources().getConfiguration().orientation);
            builder.setSource(OfferwallFragment.this.source);
            // -1 marks a missing "bt" argument, in which case no banner id is sent.
            int bannerId = OfferwallFragment.this.arguments.getInt("bt", -1);
            if (bannerId != -1) {
                builder.setBannerId(bannerId);
            }
            // containsKey is checked first so that an absent "bo" leaves the field unset instead
            // of sending false.
            if (OfferwallFragment.this.arguments.containsKey("bo")) {
                builder.setFromBanner(OfferwallFragment.this.arguments.getBoolean("bo"));
            }
            if (OfferwallFragment.this.options.adSpec != null) {
                builder.setAdId(OfferwallFragment.this.options.adSpec.id);
            }
            String displayMode = OfferwallFragment.this.isFullScreen() ? "full" : "frag";
            String tag = OfferwallFragment.this.options.tag;
            // The display mode is appended to any caller tag: tag "abc" in full screen gives
            // "abc&full", while an empty or null tag gives just "full" or "frag".
            builder.setTag(!TextUtils.isEmpty(tag) ? tag + "&" + displayMode : displayMode);
            // The request is joined with "&" when the base URL already has a query string and with
            // "?" otherwise, giving base?data=... because encodeRequest adds the "data=" prefix.
            // The request type is "ow", and its params come from the filter helper with the
            // builder's debug event list.
            String url = new StringBuilder().append(OfferwallFragment.this.baseUrl).append(OfferwallFragment.this.baseUrl.contains("?") ? "&" : "?").append(OfferwallFragment.encodeRequest(OfferwallFragment.this.requestBuilder.buildRequestWith(builder.build(), "ow", OfferwallFragment.this.requestBuilder.filterHelper.paramsFor(OfferwallFragment.this.requestBuilder.debugEvents)))).toString();
            return url;
        }
    });

    OfferwallFragment(FragmentArgs fragmentArgs) {
        super(fragmentArgs);
        Math.random();
        Double.parseDouble(SettingsHolder.get().values.getString("log_offerwall_chance", "0.0"));
        // In test mode the request builder gets a list to collect debug events and timing capture
        // is turned on; otherwise both stay null.
        if (TestMode.isEnabled()) {
            this.requestBuilder = new ResponseBuilderAdapter(new ArrayList());
            this.timings = new ArrayList();
        } else {
            this.requestBuilder = new ResponseBuilderAdapter(null);
        }
        recordTiming();
    }

    @Override // unnamed.AdFragmentBase
    protected final boolean isFlaggedSource() {
        // source stays null until createView sets it, so before then this returns false.
        return FLAGGED_SOURCES.contains(this.source);
    }

    @Override // unnamed.AdFragmentBase
    protected final String getTypeName() {
        return "offerwall";
    }

    @Override // unnamed.AdFragmentBase
    protected final void resume() {
        Theme.getInstance().resumeWebView(this.webView);
    }

    @Override // unnamed.AdFragmentBase
    protected final void pause() {
        Theme.getInstance().pauseWebView(this.webView);
        // jsInterface is assigned partway through createView, so it can still be null if the view
        // was never fully built.
        if (this.jsInterface != null) {
            this.jsInterface.a();
        }
    }

    @Override // unnamed.AdFragmentBase
    protected final void release() {
        // Disables JavaScript in the page when the fragment is released.
        this.webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override // unnamed.AdFragmentBase
    protected final boolean onBackPressed() {
        // Back first walks the WebView's own history; false lets the caller handle the key.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override // unnamed.AdFragmentBase
    protected final View createView(Bundle arguments, Bundle savedInstanceState) {
        recordTiming();
        this.arguments = arguments;
        this.options = (OfferwallOptions) this.arguments.getSerializable("intlop");
        // Without options nothing can be shown, so no WebView is created and the content view is
        // null.
        if (this.options == null) {
            new IllegalStateException("Can't show offerwall without options");
            return null;
        }
        // A missing "src" argument falls back to UNKNOWN_SOURCE.
        this.source = AdSource.fromValue(this.arguments.getInt("src", AdSource.UNKNOWN_SOURCE.value));
        // The chosen base URL is also what shouldOverrideUrlLoading compares links against to keep
        // them inside the WebView.
        this.baseUrl = (this.source == AdSource.NO_PLAY_STORE ? Urls.OFFERWALL_NO_PLAY_STORE : Urls.OFFERWALL).toString();
        // Starts the URL build early so it may already be cached when startLoading checks
        // urlProvider.loaded.
        ThreadPoster.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                OfferwallFragment.this.urlProvider.get();
            }
        });
        recordTiming();
        this.webView = WebViews.create(this.context);
        // WebViews.create can return null, in which case the fragment has no content view.
        if (this.webView == null) {
            return null;
        }
        recordTiming();
        // The first callback records an AD_CLICKED event for the host's source and the second
        // closes the fragment; the options' adSpec is passed along.
        this.jsInterface = new com.appbrain.a.c(getHostActivity(), true, new com.appbrain.a.c.a() {
            @Override // com.appbrain.a.c.a
            public final void a() {
                Analytics.track(AdFragmentBase.getSourceOf(OfferwallFragment.this.host), AnalyticsEvent.AD_CLICKED);
            }

            @Override // com.appbrain.a.c.a
            public final void b() {
                OfferwallFragment.this.close();
            }

            @Override // com.appbrain.a.c.a
            public final void c() {
                new IllegalStateException("AdJavaScriptInterface.showOfferWall() called from offerwall");
            }
        }, this.options.adSpec);
        recordTiming();
        WebLinks.configure(this.webView);
        // Page scripts reach the bridge as adApi; the error page below uses the same name to call
        // close().
        this.webView.addJavascriptInterface(this.jsInterface, "adApi");
        this.webView.setWebChromeClient(new OfferwallChromeClient());
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Once the fragment is closed, every navigation is swallowed.
                if (OfferwallFragment.this.isClosed()) {
                    return true;
                }
                // Relative links, pages under the offerwall base URL and data: URLs stay in the
                // WebView.
                if (url.startsWith("/") || url.startsWith(OfferwallFragment.this.baseUrl) || url.startsWith("data:")) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                // Other links go to in-app handling, then to an external app; if neither takes
                // them, false lets the WebView load them itself.
                return WebLinks.tryOpen(OfferwallFragment.this.getHostActivity(), uri) || WebLinks.tryOpenExternally(OfferwallFragment.this.getHostActivity(), uri);
            }

            @Override // android.webkit.WebViewClient
            public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                boolean closed = OfferwallFragment.this.isClosed();
                boolean online = AdViews.hasInternet();
                // The error page's action calls adApi.close(). When the device is offline and the
                // fragment is still open, it shows a toast and closes instead.
                if (online || closed) {
                    WebViews.showErrorPage(webView, failingUrl, "adApi.close()");
                } else {
                    Toast.makeText(OfferwallFragment.this.context, "You are not connected to the internet", Toast.LENGTH_SHORT).show();
                    OfferwallFragment.this.close();
                }
            }
        });
        this.webView.setVerticalScrollBarEnabled(true);
        this.webView.setHorizontalScrollBarEnabled(false);
        recordTiming();
        this.loadingView = new LinearLayout(this.context);
        recordTiming();
        // The first attempt runs before the loading panel is filled in and loads only if the URL
        // was already built; it never starts a background build.
        startLoading(false);
        recordTiming();
        LinearLayout linearLayout = this.loadingView;
        // One 16dp value serves as the corner radius, the panel padding and the gap above the
        // text.
        int padding = Dimens.dpToPx(16.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-2013265920);
        gradientDrawable.setCornerRadius(padding);
        ProgressBar progressBar = new ProgressBar(this.context);
        progressBar.setIndeterminate(true);
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // spinner colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.LTGRAY));
        }
        TextView textView = new TextView(this.context);
        textView.setText(Strings.get(25, Env.getInstance().language));
        textView.setTextColor(Color.LTGRAY);
        textView.setPadding(0, padding, 0, 0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        Theme.getInstance().setBackground(linearLayout, gradientDrawable);
        linearLayout.setPadding(padding, padding, padding, padding);
        linearLayout.addView(progressBar, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        recordTiming();
        View contentView = AdViews.wrap(this.webView, this.loadingView);
        // The second attempt may build the URL in a background task; if the first attempt already
        // loaded the page, urlLoaded makes this call return at once.
        startLoading(true);
        recordTiming();
        return contentView;
    }

    /**
     * Loads the URL at once if urlProvider has it cached and marks urlLoaded. Otherwise it does
     * nothing unless allowBackground is set, in which case a BackgroundTask builds the URL and
     * onDone loads it; that path does not set urlLoaded.
     */
    private void startLoading(boolean allowBackground) {
        if (this.urlLoaded) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                OfferwallFragment.this.webView.loadUrl((String) OfferwallFragment.this.urlProvider.get());
                // Fallback hide: 2500 ms after loadUrl the panel goes away even if page progress
                // never passed the threshold.
                OfferwallFragment.this.loadingView.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // Skipped once the fragment is closed or the chrome client has already
                        // hidden the panel.
                        if (OfferwallFragment.this.isClosed() || OfferwallFragment.this.loadingView.getVisibility() == View.GONE) {
                            return;
                        }
                        OfferwallFragment.this.loadingView.setVisibility(View.GONE);
                    }
                }, 2500L);
            }
        };
        if (!this.urlProvider.loaded) {
            if (allowBackground) {
                // builds the url off the main thread, then loads it
                new BackgroundTask() {
                    @Override // unnamed.BackgroundTask
                    public final Object runInBackground() {
                        OfferwallFragment.this.urlProvider.get();
                        return null;
                    }

                    @Override // unnamed.BackgroundTask
                    public final void onDone(Object obj) {
                        runnable.run();
                    }
                }.execute(new Void[0]);
                return;
            }
            return;
        }
        runnable.run();
        this.urlLoaded = true;
    }

    /**
     * Serializes the request, gzips it, and Base64-encodes it into a "data=" query parameter. The
     * encoding is URL-safe, unwrapped and unpadded, so the value needs no further URL escaping.
     */
    static String encodeRequest(Message.Response.RequestBuilder requestBuilder) {
        byte[] bytes = REQUEST_SERIALIZER.apply(requestBuilder).build().toByteArray();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
            gZIPOutputStream.write(bytes);
            gZIPOutputStream.flush();
            // close() finishes the gzip stream and writes its trailer, so the buffer is read only
            // after it.
            gZIPOutputStream.close();
        } catch (Exception e) {
        }
        return "data=" + Base64.encodeToString(outputStream.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Appends the current elapsed-realtime stamp, only when test mode created the list.
     */
    private void recordTiming() {
        if (this.timings != null) {
            this.timings.add(Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }

    /**
     * Handles page progress, console output and alerts for the offerwall WebView.
     */
    final class OfferwallChromeClient extends WebChromeClient {
        private int progressThreshold;

        private OfferwallChromeClient() {
            // Progress percentage above which the loading panel is hidden, read from the "ophs"
            // setting with 20 as the default.
            this.progressThreshold = SettingsHolder.getInt("ophs", 20);
        }

        @Override // android.webkit.WebChromeClient
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so the default handling does not
            // receive them.
            return true;
        }

        @Override // android.webkit.WebChromeClient
        public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Alerts are confirmed at once without showing a dialog, so page scripts waiting on
            // alert() go on.
            jsResult.confirm();
            return true;
        }

        @Override // android.webkit.WebChromeClient
        public final void onProgressChanged(WebView webView, int progress) {
            // With the default of 20, the first report of 21 or more posts the hide; later reports
            // post it again, but the visibility check makes them no-ops.
            if (progress > this.progressThreshold) {
                UiThread.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (OfferwallFragment.this.isClosed() || OfferwallFragment.this.loadingView.getVisibility() == View.GONE) {
                            return;
                        }
                        OfferwallFragment.this.loadingView.setVisibility(View.GONE);
                    }
                });
            }
            super.onProgressChanged(webView, progress);
        }
    }
}

// Stand-in for the ad library's JavaScript interface of its ad pages: the page reports a click, asks to close or for the offerwall.
package com.appbrain.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import unnamed.AdSpec;

public final class c {
    /** Hears the page's calls on the UI thread: a() a click, b() close, c() show the offerwall. */
    public interface a {
        void a();

        void b();

        void c();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final a listener;

    public c(Activity activity, boolean offerwall, a listener, AdSpec adSpec) {
        this.listener = listener;
    }

    /** Drops the page's calls not yet handed on (the screen paused). */
    public void a() {
        handler.removeCallbacksAndMessages(null);
    }

    @JavascriptInterface
    public void click() {
        handler.post(listener::a);
    }

    @JavascriptInterface
    public void close() {
        handler.post(listener::b);
    }

    @JavascriptInterface
    public void showOfferWall() {
        handler.post(listener::c);
    }
}

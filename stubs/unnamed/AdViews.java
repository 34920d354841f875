// Stand-in for the ad library's ad-view helpers: connectivity, the loading overlay, showing an offerwall and describing options.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

final class AdViews {
    private AdViews() {
    }

    static boolean hasInternet() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The page filling a frame, with the loading panel centred over it. */
    static View wrap(View page, View loading) {
        FrameLayout frame = new FrameLayout(page.getContext());
        frame.addView(page, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frame.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /** Shows the requested offerwall full screen over the activity. */
    static void show(Activity activity, AdViewRequest request) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("intlop", request.options);
        arguments.putInt("src", request.source.value);
        if (request.fromBanner) {
            arguments.putInt("bt", request.bannerId);
            arguments.putBoolean("bo", true);
        }
        new OfferwallFragment(new FragmentArgs(activity, arguments, true)).show();
    }

    /** The options as a URL query value. */
    static String describe(String options) {
        return options == null ? "" : Uri.encode(options);
    }
}

// Stand-in for the ad library's banner view: the view and the ad's URL.
package unnamed;

import android.view.View;

public final class AdViewResult {
    final View view;
    final String url;

    AdViewResult(View view, String url) {
        this.view = view;
        this.url = url;
    }
}

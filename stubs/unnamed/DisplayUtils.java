// Stand-in for the ad library's display helper: an image URL that asks the server for a given size.
package unnamed;

import android.text.TextUtils;

final class DisplayUtils {
    enum Dimension {
        HEIGHT("h");

        final String key;

        Dimension(String key) {
            this.key = key;
        }
    }

    private DisplayUtils() {
    }

    static String format(String url, int px, Dimension dimension) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url + (url.contains("?") ? "&" : "?") + dimension.key + "=" + px;
    }
}

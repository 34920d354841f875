// Stand-in for the ad library's URL encoder.
package unnamed;

import android.net.Uri;

final class UrlEncoder {
    private UrlEncoder() {
    }

    static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}

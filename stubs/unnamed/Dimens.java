// Stand-in for the ad library's dimension helper.
package unnamed;

import android.content.res.Resources;

final class Dimens {
    private Dimens() {
    }

    static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

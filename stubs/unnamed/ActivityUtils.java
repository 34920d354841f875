// Stand-in for the ad library's activity helper: the activity behind a context.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity that context is or wraps; null when there is none. */
    static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

// Stand-in for the ad library's UI-thread helper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

final class UiThread {
    private UiThread() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

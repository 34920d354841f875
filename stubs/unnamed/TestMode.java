// Stand-in for the ad library's test-mode switch: on in a debuggable build of the app.
package unnamed;

import android.content.pm.ApplicationInfo;

final class TestMode {
    private TestMode() {
    }

    static boolean isEnabled() {
        return (ApplicationContext.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

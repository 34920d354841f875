// Stand-in for the ad library's application-context holder: the running app's context.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

final class ApplicationContext {
    private ApplicationContext() {
    }

    static Context get() {
        return ActivityThread.currentApplication();
    }
}

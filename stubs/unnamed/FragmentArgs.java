// Stand-in for the ad library's screen host: the activity a screen shows over, its arguments, and whether it fills the screen.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

final class FragmentArgs {
    final Activity activity;
    final Bundle arguments;
    final boolean fullScreen;

    FragmentArgs(Activity activity, Bundle arguments, boolean fullScreen) {
        this.activity = activity;
        this.arguments = arguments;
        this.fullScreen = fullScreen;
    }
}

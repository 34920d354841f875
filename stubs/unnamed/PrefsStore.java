// Stand-in for the ad library's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class PrefsStore {
    SharedPreferences get() {
        return ApplicationContext.get().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }
}

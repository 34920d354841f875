// Stand-in for the ad library's server-sent settings, kept in the library's own preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class SettingsHolder {
    final SharedPreferences values = ApplicationContext.get().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);

    private SettingsHolder() {
    }

    static SettingsHolder get() {
        return new SettingsHolder();
    }

    static int getInt(String key, int defaultValue) {
        return get().values.getInt(key, defaultValue);
    }
}

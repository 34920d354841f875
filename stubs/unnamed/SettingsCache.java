// Stand-in for the ad library's settings cache: values the library works out, stored in preferences of their own.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class SettingsCache {
    private SettingsCache() {
    }

    abstract static class SettingsStore {
        private final String name;

        /** maxAgeMs is how long a value stays fresh; nothing here refreshes one, so it is not kept. */
        SettingsStore(String name, long maxAgeMs) {
            this.name = name;
        }

        abstract void write(SharedPreferences.Editor editor, Object value);

        abstract Object read(SharedPreferences prefs);

        abstract void fetch(AdResultCallback callback);

        /** The stored value, however old. */
        final Object getCached() {
            return read(ApplicationContext.get().getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }
}

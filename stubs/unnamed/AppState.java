// Stand-in for the ad library's app state: its preferences and how edits to them are saved.
package unnamed;

import android.content.SharedPreferences;

final class AppState {
    private static final AppState INSTANCE = new AppState();

    final PrefsStore prefs = new PrefsStore();

    static AppState getInstance() {
        return INSTANCE;
    }

    static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}

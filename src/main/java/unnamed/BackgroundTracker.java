package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * This class tracks the user when they go into the background, and then come out of the background
 * and trigger a conversion event for that.
 */
final class BackgroundTracker {

  /**
   * Activities that are started; the app counts as in the background once this is empty.
   */
  final Set startedActivities = new HashSet();
  final PrefsStore prefs = new PrefsStore();

  /**
   * Removes the stored background-entry timestamp; a zero value means none is stored, so nothing
   * is written then.
   */
  static void clearBackgroundTime() {
    SharedPreferences prefs = AppState.getInstance().prefs.get();
    if (prefs.getLong("usrcmbtr_timestamp", 0L) != 0) {
      AppState.apply(prefs.edit().remove("usrcmbtr_timestamp"));
    }
  }
}

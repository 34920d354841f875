package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Runs BackgroundTracker's bookkeeping when an activity stops: the last stop marks when the app
 * went to the background.
 */
final class ActivityStoppedTask implements Runnable {

  final BackgroundTracker tracker;

  @Override
  public final void run() {
    // The activity is removed first so that the emptiness check below counts it as stopped.
    tracker.startedActivities.remove(activity);
    // Only the last stop records the time, and an existing timestamp is kept so the earliest one
    // wins.
    if (tracker.startedActivities.isEmpty()) {
      SharedPreferences prefs = AppState.getInstance().prefs.get();
      // Zero means no background time is stored yet. Any nonzero value is left untouched until
      // something else clears it.
      if (prefs.getLong("usrcmbtr_timestamp", 0L) == 0) {
        AppState.apply(prefs.edit().putLong("usrcmbtr_timestamp", System.currentTimeMillis()));
      }
    }
  }

  ActivityStoppedTask(BackgroundTracker tracker, Activity activity) {
    this.tracker = tracker;
    this.activity = activity;
  }

  final Activity activity;
}

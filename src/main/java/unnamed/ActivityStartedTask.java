/*
 * On each activity start, measures how long the app was in the background from the stored
 * timestamp, records the activity as started and clears that timestamp. Unless the start comes
 * from a configuration change, it then offers a comeback event that ComebackFilter guards.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Runs BackgroundTracker's bookkeeping when an activity starts: a return from the background is
 * tracked as a comeback.
 */
final class ActivityStartedTask implements Runnable {

  final BackgroundTracker tracker;

  @Override
  public final void run() {
    SharedPreferences prefs = AppState.getInstance().prefs.get();
    long dt = 0;
    long then = prefs.getLong("usrcmbtr_timestamp", 0L);
    // A zero timestamp means none was stored, so dt stays 0 and ComebackFilter, which needs at
    // least 5000 ms, rejects the event.
    if (then != 0) {
      dt = System.currentTimeMillis() - then;
    }
    tracker.startedActivities.add(activity);
    BackgroundTracker.clearBackgroundTime();
    if (!changingConfig) {
      ConversionTracker.Filter filter = new ComebackFilter(tracker, dt);
      ConversionTracker.getInstance().track(activity, AdMessages.Event.Type.USER_COMEBACK, filter);
    }
  }

  ActivityStartedTask(BackgroundTracker tracker, Activity activity, boolean changingConfig) {
    this.tracker = tracker;
    this.activity = activity;
    this.changingConfig = changingConfig;
  }

  final Activity activity;

  final boolean changingConfig;
}

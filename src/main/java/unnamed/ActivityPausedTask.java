/*
 * Forwards an activity pause to SessionTracker, so the session bookkeeping runs as a posted task.
 */
package unnamed;

import android.app.Activity;

final class ActivityPausedTask implements Runnable {

  final SessionTracker tracker;

  @Override
  public final void run() {
    tracker.onActivityPaused(activity);
  }

  ActivityPausedTask(SessionTracker tracker, Activity activity) {
    this.tracker = tracker;
    this.activity = activity;
  }

  final Activity activity;
}

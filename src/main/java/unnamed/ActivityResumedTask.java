/*
 * Forwards an activity resume to SessionTracker, which starts or continues timing when the first
 * activity resumes.
 */
package unnamed;

import android.app.Activity;

final class ActivityResumedTask implements Runnable {

  final SessionTracker tracker;

  @Override
  public final void run() {
    tracker.onActivityResumed(activity);
  }

  ActivityResumedTask(SessionTracker tracker, Activity activity) {
    this.tracker = tracker;
    this.activity = activity;
  }

  final Activity activity;
}

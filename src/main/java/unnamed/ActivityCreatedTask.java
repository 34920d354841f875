/*
 * On a fresh activity creation, clears the stored time at which the app went to the background; a
 * recreated activity, which receives a saved state bundle, leaves that time in place.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs BackgroundTracker's bookkeeping when an activity is created.
 */
final class ActivityCreatedTask implements Runnable {

  final BackgroundTracker tracker;

  @Override
  public final void run() {
    if (savedInstanceState == null) {
      BackgroundTracker.clearBackgroundTime();
    }
  }

  ActivityCreatedTask(BackgroundTracker tracker, Activity activity, Bundle savedInstanceState) {
    this.tracker = tracker;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
  }

  final Activity activity;

  final Bundle savedInstanceState;
}

/*
 * Changes session state only on transitions: the first resumed activity starts or resumes timing,
 * and the last paused one adds the elapsed time. Durations use elapsed realtime, while
 * sessionStart is wall-clock time. The running total is kept in a field and saved under one
 * preference key on a posted thread.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

/**
 * Calculates the time spent in the user's session, i.e. between the first
 * onResume and the last onPause that happens in rapid succession.
 */
public final class SessionTracker {

  /**
   * A set, so resuming the same activity twice counts only once.
   */
  private final Set resumedActivities = new HashSet();

  private long sessionStart;
  private long sessionTime;

  volatile boolean enabled;

  final PrefsStore prefs = new PrefsStore();
  volatile long totalTime = -1;

  /**
   * -1 marks no active resume or no pending pause; a lastPauseTime of -1 also keeps the session
   * from expiring.
   */
  private long lastResumeTime = -1;
  private long lastPauseTime = -1;

  public final synchronized void fillSessionInfo(ClientProtos.ParamsBuilder.Builder request) {
    if (!enabled) {
      return;
    }
    final long now = SystemClock.elapsedRealtime();
    // While activities are resumed, the time so far is added first, so the sent values include the
    // current stretch.
    if (hasResumedActivities()) {
      accumulateTime(now);
    } else {
      if (isSessionExpired(now)) {
        sessionStart = 0;
        sessionTime = 0;
      }
    }
    request.setSessionStart(sessionStart);
    request.setSessionTime(sessionTime);
    request.setTotalTime(AppState.getInstance().prefs.get().getLong("sest_totta", 0L));
  }

  private void accumulateTime(long now) {
    // Moving lastResumeTime to now at the end keeps repeated calls from counting the same interval
    // twice.
    long elapsedTime = now - lastResumeTime;
    sessionTime += elapsedTime;
    if (totalTime < 0) {
      totalTime = AppState.getInstance().prefs.get().getLong("sest_totta", 0L);
    }
    totalTime += elapsedTime;
    ThreadPoster.post(new Runnable() {
      @Override
      public final void run() {
        AppState.apply(
            AppState.getInstance().prefs.get().edit().putLong(
                "sest_totta", totalTime));
      }
    });
    lastResumeTime = now;
  }

  private boolean hasResumedActivities() {
    return !resumedActivities.isEmpty();
  }

  // A session expires 30 minutes after the last pause.
  private boolean isSessionExpired(final long now) {
    return lastPauseTime != -1 && lastPauseTime < now - 1800000L;
  }

  final synchronized void onActivityResumed(Activity activity) {
    boolean hadResumedActivities = hasResumedActivities();
    resumedActivities.add(activity);
    if (!hadResumedActivities) {
      long now = SystemClock.elapsedRealtime();
      // Example: paused at 1,000,000 ms and resumed at 2,900,000 ms; 1,000,000 < 2,900,000 −
      // 1,800,000, so a new session starts.
      if (sessionStart == 0 || isSessionExpired(now)) {
        sessionStart = System.currentTimeMillis();
        sessionTime = 0;
      }
      lastResumeTime = now;
      lastPauseTime = -1;
    }
  }

  final synchronized void onActivityPaused(Activity activity) {
    boolean hadResumedActivities = hasResumedActivities();
    resumedActivities.remove(activity);
    if (hadResumedActivities && !hasResumedActivities()) {
      long now = SystemClock.elapsedRealtime();
      accumulateTime(now);
      lastResumeTime = -1;
      lastPauseTime = now;
    }
  }
}

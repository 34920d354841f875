/*
 * Drives the lifecycle tasks by hand and checks what the trackers they feed record. Session and
 * total time add up across resumes and pauses until a long gap. The last stop stores a background
 * timestamp, and the next real start turns it into a comeback event. The install summary is built
 * from fake packages in the package manager. Time moves on Robolectric's shadow clock. Results are
 * read from AppState's preferences and the ConversionTracker singleton, after waiting on
 * ThreadPoster where work goes there.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
    /**
     * One day in milliseconds, used to space the fake install times.
     */
    private static final long DAY = 86_400_000L;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Posts a latch countdown to ThreadPoster and waits up to five seconds for it to run, failing
     * otherwise. Callers use it as a barrier before reading what the worker produced.
     */
    private static void waitForWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadPoster.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static SharedPreferences prefs() {
        return AppState.getInstance().prefs.get();
    }

    /** Checks the reported session time and total time; returns the session start (wall clock). */
    private static long assertSession(SessionTracker tracker, long sessionTime, long totalTime) throws InterruptedException {
        waitForWorker();
        ClientProtos.ParamsBuilder.Builder params = new ClientProtos.ParamsBuilder.Builder();
        tracker.fillSessionInfo(params);
        assertEquals(sessionTime, params.fields.get(ClientProtos.SESSION_TIME));
        assertEquals(totalTime, params.fields.get(ClientProtos.TOTAL_TIME));
        return (Long) params.fields.get(ClientProtos.SESSION_START);
    }

    @Test
    public void sessionAndTotalTimeAddUpAcrossResumesAndResetAfterThirtyMinutes() throws Exception {
        SessionTracker tracker = new SessionTracker();
        tracker.enabled = true;
        long before = System.currentTimeMillis();
        new ActivityResumedTask(tracker, activity).run();
        // Ten seconds between resume and pause give 10 000 ms of session time and 10 000 ms of
        // total time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        new ActivityPausedTask(tracker, activity).run();
        long start = assertSession(tracker, 10_000L, 10_000L);
        assertTrue(start >= before && start <= System.currentTimeMillis());

        // One minute is under the thirty-minute limit, so the next 5 s extend the same session: 10
        // + 5 = 15 s for both counts, and the start is unchanged.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // back soon: the same session
        new ActivityResumedTask(tracker, activity).run();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        new ActivityPausedTask(tracker, activity).run();
        assertEquals(start, assertSession(tracker, 15_000L, 15_000L));

        // After 31 idle minutes the session is over. Session time and start read 0, while the
        // total keeps 15 s. The next 2 s then open a new session, bringing the total to 17 s.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertEquals(0, assertSession(tracker, 0L, 15_000L));
        before = System.currentTimeMillis();
        new ActivityResumedTask(tracker, activity).run();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        new ActivityPausedTask(tracker, activity).run();
        assertTrue(assertSession(tracker, 2_000L, 17_000L) >= before);
    }

    @Test
    public void theLastStopStoresTheBackgroundTimeAndAStartClearsAndReportsIt() {
        BackgroundTracker tracker = new BackgroundTracker();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Two activities are started so that the first stop still leaves one running and stores
        // nothing. Only the stop of the last running activity writes the timestamp.
        new ActivityStartedTask(tracker, activity, false).run();
        new ActivityStartedTask(tracker, other, false).run();
        new ActivityStoppedTask(tracker, activity).run();
        assertEquals(0, prefs().getLong("usrcmbtr_timestamp", 0));
        long before = System.currentTimeMillis();
        new ActivityStoppedTask(tracker, other).run();
        long stoppedAt = prefs().getLong("usrcmbtr_timestamp", 0);
        assertTrue(stoppedAt >= before && stoppedAt <= System.currentTimeMillis());

        prefs().edit().putLong("usrcmbtr_timestamp", stoppedAt - 8_000).commit(); // 8 s in the background
        // The start finds the timestamp, clears it to 0 and tracks a USER_COMEBACK whose filter
        // holds the measured gap.
        new ActivityStartedTask(tracker, activity, false).run();
        assertEquals(0, prefs().getLong("usrcmbtr_timestamp", 0));
        Map.Entry<AdMessages.Event.Type, ConversionTracker.Filter> comeback = lastTracked();
        assertEquals(AdMessages.Event.Type.USER_COMEBACK, comeback.getKey());
        // The gap is at least 8 000 ms, plus the few ms the test takes, so a delay rule of 8 000
        // ms passes and one of 9 000 ms fails.
        assertTrue(comeback.getValue().accept(new AdMessages.Event(2, new AdMessages.Event.DelayRule(8_000))));
        assertFalse(comeback.getValue().accept(new AdMessages.Event(2, new AdMessages.Event.DelayRule(9_000))));

        new ActivityStoppedTask(tracker, activity).run(); // a restart for a configuration change is no comeback
        // With true as the last argument the start tracks nothing new, so the newest entry is
        // still the earlier comeback.
        new ActivityStartedTask(tracker, activity, true).run();
        assertEquals(comeback, lastTracked());
    }

    /**
     * Returns the newest entry of the singleton's tracked list; get throws when the list is empty.
     */
    private static Map.Entry<AdMessages.Event.Type, ConversionTracker.Filter> lastTracked() {
        ConversionTracker conversions = ConversionTracker.getInstance();
        return conversions.tracked.get(conversions.tracked.size() - 1);
    }

    @Test
    public void aComebackNeedsTheRulesDelayAndAtLeastFiveSeconds() {
        // The second argument is the background time. At 4 999 ms, one below the five-second
        // floor, even an event with no rule is refused.
        ConversionTracker.Filter quick = new ComebackFilter(new BackgroundTracker(), 4_999);
        assertFalse(quick.accept(new AdMessages.Event(0, null)));
        assertFalse(quick.accept(new AdMessages.Event(2, new AdMessages.Event.DelayRule(1_000))));
        // At 5 000 ms an event with no rule passes, and so does one whose rule type is not 2,
        // however long its delay.
        ConversionTracker.Filter enough = new ComebackFilter(new BackgroundTracker(), 5_000);
        assertTrue(enough.accept(new AdMessages.Event(0, null)));
        assertTrue(enough.accept(new AdMessages.Event(1, new AdMessages.Event.DelayRule(60_000)))); // not a delay rule
    }

    @Test
    public void aFreshCreateDropsTheBackgroundTime() {
        prefs().edit().putLong("usrcmbtr_timestamp", 5).commit();
        // A saved-state bundle marks a re-creation, which keeps the stored time; a null bundle is
        // a fresh create and resets it to 0.
        new ActivityCreatedTask(new BackgroundTracker(), activity, new Bundle()).run();
        assertEquals(5, prefs().getLong("usrcmbtr_timestamp", 0));
        new ActivityCreatedTask(new BackgroundTracker(), activity, null).run();
        assertEquals(0, prefs().getLong("usrcmbtr_timestamp", 0));
    }

    /**
     * Adds a fake package to the shadow package manager with the first install time and installer
     * name that the summary reads.
     */
    private static void install(String name, long installedAt, String installer) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.firstInstallTime = installedAt;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        PackageManager packages = ApplicationContext.get().getPackageManager();
        shadowOf(packages).installPackage(info);
        packages.setInstallerPackageName(name, installer);
    }

    @Test
    public void theInstallVectorCountsStoreInstallsAndKeepsTheSixteenNewest() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 20; i++) {
            // Twenty installs from the store installer, aged 1 to 20 days, so app1 is the newest.
            install("com.example.app" + i, now - i * DAY, "com.android.vending");
        }
        // The feedback installer counts too, giving 20 + 1 = 21 installs and an oldest install 100
        // days back. The half-day-old package from another installer stays out of the counts and
        // the vector.
        install("com.example.old", now - 100 * DAY, "com.google.android.feedback");
        install("com.example.sideloaded", now - DAY / 2, "com.example.store");
        AtomicReference<Object> result = new AtomicReference<>();
        InstallVectorStore.getInstance().fetch(result::set);
        waitForWorker();

        InstallVectorStore.InstallSummary summary = (InstallVectorStore.InstallSummary) result.get();
        assertEquals(21, summary.installCount);
        // All twenty store apps fall within the month. Only app1 to app6 fall within the week,
        // because app7 is already past seven days old by the time fetch runs.
        assertEquals(20, summary.monthCount);
        assertEquals(6, summary.weekCount);
        assertEquals(now - 100 * DAY, summary.oldestInstall);
        int[] vector = summary.vector.values;
        // The sixteen newest installs take two ints each: the package score, then the install time
        // in seconds. Slots 0 and 1 are app1 and slot 31 is app16's time.
        assertEquals(32, vector.length);
        assertEquals((int) PackageScorer.score("com.example.app1"), vector[0]);
        assertEquals((int) ((now - DAY) / 1000), vector[1]);
        assertEquals((int) ((now - 16 * DAY) / 1000), vector[31]);

        SharedPreferences stored = ApplicationContext.get().getSharedPreferences("pref_vector", 0);
        SharedPreferences.Editor editor = stored.edit();
        // write fills the editor, and once it is committed getCached must read back the same
        // counts, oldest time and vector bytes.
        InstallVectorStore.getInstance().write(editor, summary);
        editor.commit();
        InstallVectorStore.InstallSummary read = (InstallVectorStore.InstallSummary) InstallVectorStore.getInstance().getCached();
        assertEquals(now - 100 * DAY, read.oldestInstall);
        assertArrayEquals(new int[] {21, 6, 20}, new int[] {read.installCount, read.weekCount, read.monthCount});
        assertArrayEquals(summary.vector.toBytes(), read.vector.toBytes());

        stored.edit().putString("pref_tv", "*").commit(); // malformed: the counts stay, the vector goes
        read = (InstallVectorStore.InstallSummary) InstallVectorStore.getInstance().getCached();
        assertNull(read.vector);
        assertEquals(21, read.installCount);
    }
}

/*
 * Caches a summary of app installs under one settings key for an hour. fetch reads the cached
 * summary and the installed package list on the caller's thread. Then, on a posted thread, it
 * counts packages from the two allowed installers, tracks the oldest non-system install and the
 * 60-, 30- and 7-day counts, and encodes up to 16 of the newest packages into an InstallVector.
 * write and read map the summary to separate preference keys, with the vector stored as URL-safe
 * Base64.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.format.DateUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Store cache the InstallVector.
 */
public final class InstallVectorStore extends SettingsCache.SettingsStore {

  private static final InstallVectorStore instance = new InstallVectorStore();

  private InstallVectorStore() {
    // Cached under "pref_vector" for one hour.
    super("pref_vector", DateUtils.HOUR_IN_MILLIS);
  }

  public static InstallVectorStore getInstance() {
    return instance;
  }

  /**
   * Contains stats and an install vector as it's stored in the prefs.
   */
  static final class InstallSummary {
    final long oldestInstall;
    final int installCount;
    final InstallVector vector;

    final int weekCount;
    final int monthCount;

    private InstallSummary(long oldestInstall, int installCount, InstallVector vector,
        int weekCount, int monthCount) {
      this.oldestInstall = oldestInstall;
      this.installCount = installCount;
      this.vector = vector;
      this.weekCount = weekCount;
      this.monthCount = monthCount;
    }
  }

  /**
   * Used to store an install vector in the prefs.
   */
  @Override
  public final void write(SharedPreferences.Editor editor, Object object) {
    InstallSummary s = (InstallSummary) object;
    // A null vector removes the stored string, so a later read yields null rather than an old
    // vector.
    if (s.vector == null) {
      editor.remove("pref_tv");
    } else {
      byte[] b = s.vector.toBytes();
      editor.putString("pref_tv", Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP
          | Base64.NO_PADDING));
    }
    editor.putLong("pref_ola", s.oldestInstall);
    editor.putInt("pref_ac", s.installCount);
    editor.putInt("pref_ac7", s.weekCount);
    editor.putInt("pref_ac30", s.monthCount);
  }

  @Override
  public final Object read(SharedPreferences prefs) {
    return readStoredVector(prefs);
  }

  /**
   * Reads the stored summary. Doesn't check expiry.
   */
  private static InstallSummary readStoredVector(SharedPreferences prefs) {
    long oldestInstall = prefs.getLong("pref_ola", 0L);
    // The counts default to -1 and the oldest install to 0 when nothing has been stored yet.
    int installCount = prefs.getInt("pref_ac", -1);
    int weekCount = prefs.getInt("pref_ac7", -1);
    int monthCount = prefs.getInt("pref_ac30", -1);
    String encodedVector = prefs.getString("pref_tv", null);
    InstallVector vector = null;
    if (encodedVector != null) {
      try {
        vector = InstallVector.parse(Base64.decode(encodedVector, Base64.URL_SAFE));
      } catch (IllegalArgumentException e) {
        // Leave the vector empty on malformed data.
      }
    }
    return new InstallSummary(oldestInstall, installCount, vector, weekCount, monthCount);
  }

  /**
   * Collects install statistics over the installed packages.
   */
  static final class InstallAccumulator {

    /**
     * Installer names are compared exactly; a null installer name is not in the set, so such
     * packages are skipped.
     */
    static final Set allowedInstallers = new HashSet(Arrays.asList(
        new String[] {"com.android.vending", "com.google.android.feedback"}));
    final long sixtyDayCutoff;
    final long thirtyDayCutoff;
    final long sevenDayCutoff;
    final List packages = new ArrayList();

    long oldestInstall;
    int weekCount;
    int monthCount;
    int totalCount;

    InstallAccumulator(long oldestInstall) {
      this.oldestInstall = oldestInstall;
      long now = System.currentTimeMillis();
      // 5184000000 ms is 60 × 86400000, and 2592000000 ms is 30 days; only packages installed
      // after the 60-day cutoff are kept for the vector.
      sixtyDayCutoff = now - 5184000000L;
      thirtyDayCutoff = now - 2592000000L;
      sevenDayCutoff = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS;
    }

    private int[] buildScoreArray() {
      // Holds two ints per package: its score, then its first install time in seconds; for 3
      // packages the array has 6 entries.
      int[] values = new int[packages.size() * 2];
      // Compute scores
      for (int i = 0; i < packages.size(); i++) {
        int score = (int) PackageScorer.score(((PackageInfo) packages.get(i)).packageName);
        new StringBuilder("Score: ").append(((PackageInfo) packages.get(i)).packageName)
            .append(": ").append(score);
        values[i * 2] = score;
        values[i * 2 + 1] = (int) (((PackageInfo) packages.get(i)).firstInstallTime / 1000);
      }
      return values;
    }

    /**
     * @return An encoded install vector to send to the server, or null if encoding fails.
     */
    final InstallVector buildVector() {
      try {
        ByteArrayOutputStream collector = new ByteArrayOutputStream(128);
        ProtoWriter protoWriter = ProtoWriter.newInstance(collector);
        // The encoded vector starts with 6, then the package count, then the score array.
        protoWriter.writeInt(6);
        // Sorts the newest install first, so trimming to 16 keeps the most recent packages.
        Collections.sort(packages, new Comparator() {
          @Override
          public final int compare(Object o1, Object o2) {
            PackageInfo p1 = (PackageInfo) o1;
            PackageInfo p2 = (PackageInfo) o2;

            return (int) (-(p1.firstInstallTime - p2.firstInstallTime) / 1000);
          }
        });
        if (packages.size() > 16) {
          packages.subList(16, packages.size()).clear();
          for (int i = 0; i < packages.size(); i++) {
            String packageName = ((PackageInfo) packages.get(i)).packageName;
          }
        }
        int[] scoreArray = buildScoreArray();
        protoWriter.writeInt(packages.size());
        for (int i : scoreArray) {
          protoWriter.writeValue(i);
        }
        protoWriter.flush();
        byte[] protoVector = collector.toByteArray();
        // Parsing the written bytes yields the InstallVector; any exception, from writing or from
        // parsing, falls through to null.
        return InstallVector.parse(protoVector);
      } catch (Exception e) {
        // On any failure, just fall back to having no vector.
      }
      return null;
    }
  }

  private static InstallSummary computeVector(InstallSummary knownVector,
      List preloadedPackageList) {
    // Starts from the known oldest install, so a scan can only move it earlier, unless the stored
    // value is at or below the threshold.
    InstallAccumulator accumulator = new InstallAccumulator(knownVector.oldestInstall);
    Context context = ApplicationContext.get();
    int failures = 0;

    for (PackageInfo info : (List<PackageInfo>) preloadedPackageList) {
      try {
        String installerId =
            context.getPackageManager().getInstallerPackageName(info.packageName);
        if (!InstallAccumulator.allowedInstallers.contains(installerId)) {
          // Only count apps installed from the allowed installers.
          continue;
        }
        // totalCount includes every allowed-installer package, not only the recent ones.
        accumulator.totalCount++;
        long installTime = info.firstInstallTime;
        if (installTime > accumulator.sixtyDayCutoff) {
          accumulator.packages.add(info);

          boolean withinThirtyDays = installTime > accumulator.thirtyDayCutoff;
          if (withinThirtyDays) {
            accumulator.monthCount++;
          }
          if (installTime > accumulator.sevenDayCutoff) {
            accumulator.weekCount++;
          }
        }
        long installDate = installTime;
        // Only install times above the threshold count. An app lowers oldestInstall only if it is
        // not a system app, and a missing applicationInfo is treated as system.
        if (installDate > 1199145600000L
            && (installDate < accumulator.oldestInstall
            || accumulator.oldestInstall <= 1199145600000L)) {
          // The second case here checks to see if we have an invalid stored oldest install date,
          // so that the right thing happens.
          boolean isSystem = (info.applicationInfo == null
            || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
          if (!isSystem) {
            accumulator.oldestInstall = installTime;
          }
        }
      } catch (Throwable e) {
        // Throwing an exception while getting the installer will lead to
        // inaccuracies in the calculation, such as excluding some packages
        // that would be included. We deal with this by discarding the
        // update entirely after three failures.
        if (++failures == 3) {
          // On the third failure the whole scan is dropped and the cached summary is returned
          // unchanged; one or two failures just skip those packages.
          return knownVector;
        }
      }
    }

    InstallVector vector = accumulator.buildVector();
    // The new summary carries the possibly lowered oldest install and all the counts, and keeps a
    // null vector when encoding failed.
    return new InstallSummary(accumulator.oldestInstall, accumulator.totalCount, vector,
        accumulator.weekCount, accumulator.monthCount);
  }

  @Override
  public final void fetch(final AdResultCallback callback) {
    // The cache and the package list are read before posting; the scan and the callback run on the
    // thread ThreadPoster uses.
    final InstallSummary installSummary = (InstallSummary) getCached();
    final List packageList = InstalledPackages.list();
    Runnable r = new Runnable() {
      @Override
      public final void run() {
        InstallSummary s = computeVector(installSummary, packageList);
        callback.onResult(s);
      }
    };
    ThreadPoster.post(r);
  }
}

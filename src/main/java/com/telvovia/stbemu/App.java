/*
 * Application entry point that sets up crash reporting, logging, dependency components, analytics
 * and a writable cache path when the process starts. It also offers locale switching and static
 * access to the running instance. onCreate fills ListenerRegistry.component and
 * ComponentHolder.instance, which other code such as the action providers reads afterwards, so
 * this setup must finish before they are used. If the app is found debuggable, onCreate returns
 * before any of this, including super.onCreate.
 */
package com.telvovia.stbemu;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.annimon.stream.Optional;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AnalyticsService;
import unnamed.AnalyticsTracker;
import unnamed.Tracker;
import unnamed.DeviceIdChecker;
import unnamed.ListenerRegistry;
import unnamed.AppComponent;
import unnamed.AppComponentCreator;
import unnamed.SignatureVerifier;
import unnamed.LibraryComponent;
import unnamed.ComponentHolder;
import unnamed.ReportingKit;
import unnamed.Logger;
import unnamed.ErrorReporter;
import unnamed.ReporterCore;

import xyz.matrix.iptv.R;

public class App extends Application implements DeviceIdChecker {

    /**
     * Holds one tracker per type; a type without a tracker is stored as null so it is not created
     * again.
     */
    private Map<TrackerType, AnalyticsTracker> trackers = new HashMap<>();
    public AnalyticsTracker appTracker;

    /**
     * Absolute path of the first writable cache directory found at startup, or null if none
     * qualifies.
     */
    public static String cachePath;

    /**
     * Set first in onCreate so getInstance and getAppResources work even when onCreate returns
     * early.
     */
    private static App instance;

    @Override
    public void onCreate() {
        instance = this;

        // A debuggable app stops here: reporting, components and the cache path are all skipped,
        // so ListenerRegistry.component stays unset.
        if (SignatureVerifier.isDebuggable(this)) {
            return;
        }

        super.onCreate();

        ReportingKit.init(this, new ErrorReporter.Builder()
                .core(new ReporterCore.Builder().configure(false).build())
                .build());
        // Reading ANDROID_ID can throw; the error is logged and startup continues without a device
        // id in reports.
        try {
            ErrorReporter.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            Logger.error(e);
        }

        // Register the release log tree with the logger
        ReleaseLogTree logTree = new ReleaseLogTree();
        // Rejects adding the root logger as one of its own trees.
        if (logTree == Logger.root) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // The array copy is rebuilt under the same lock as the add, so treeArray always matches
        // the list.
        synchronized (Logger.trees) {
            Logger.trees.add(logTree);
            Logger.treeArray = Logger.trees.toArray(new Logger.Tree[Logger.trees.size()]);
        }

        AppComponent appComponent = AppComponentCreator.builder()
                .context(this)
                .application(this).build();
        // Must be set before anything calls ListenerRegistry.component, such as
        // RegisterActionProvider's constructor or applyLocale.
        ListenerRegistry.component = appComponent;

        ComponentHolder.instance = new LibraryComponent.Builder()
                .application(this)
                .context(this)
                .appName(getString(R.string.app_name))
                .repository(appComponent.repository())
                .settings(appComponent.settings())
                .configuration(appComponent.configuration()).build();


        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            // If getTracker returns null, no app name or version is set and only Tracker.init
            // runs.
            appTracker = getTracker(TrackerType.APP_TRACKER);
            if (appTracker != null) {
                appTracker.set("&an", getString(R.string.app_name));
                appTracker.set("&av", versionName);
                appTracker.setReportingEnabled(true);
                appTracker.setTrackingEnabled(true);
                appTracker.active = true;
            }

            // Sharing the try with the package lookup means Tracker.init is skipped if the version
            // name cannot be read.
            Tracker.init(this);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e);
        }

        try {
            // Preference order is the external cache dir, then the internal cache dir, then the
            // system download cache; each must exist and be writable.
            cachePath = Optional.ofNullable(getExternalCacheDir()).filter(File::canWrite)
                    .map(File::getAbsolutePath)
                    .orElse(null);
        } catch (Exception e) {
            Logger.root.error(e);
            cachePath = null;
        }
        if (cachePath == null)
            try {
                // An unwritable cache dir goes on to the download cache below.
                cachePath = Optional.ofNullable(getCacheDir()).filter(File::canWrite)
                        .map(File::getAbsolutePath)
                        .orElseThrow(IllegalStateException::new);
            } catch (Exception e) {
                try {
                    cachePath = Optional.ofNullable(Environment.getDownloadCacheDirectory()).filter(File::canWrite)
                            .map(File::getAbsolutePath)
                            .orElse(null);
                } catch (Exception e1) {
                    Logger.root.error(e1);
                    cachePath = null;
                }
            }
        (new Object[1])[0] = cachePath;

        Object[] deviceInfo = {
                Build.MODEL, Build.BOARD,
                Build.BRAND, Build.DEVICE,
                Build.HARDWARE, Build.MANUFACTURER,
                Build.PRODUCT};
    }

    static final class ReleaseLogTree extends Logger.Tree {

        private ReleaseLogTree() {
            super();
        }

        // Verbose and debug messages are dropped
        @Override
        public final void log(int priority, String tag, String message) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            // Info, warning, error and assert messages go straight to the platform log with the
            // given tag.
            Log.println(priority, tag, message);
        }
    }

    public final void applyLocale() {
        // Relies on ListenerRegistry.component, so this works only after onCreate has set it.
        String lng = ListenerRegistry.component.preferences().getAppLanguage();
        if (lng != null && !lng.isEmpty()) {

            Locale locale;
            // Examples: "zh-TW" gives Traditional Chinese; any other "zh" value such as "zh-CN"
            // gives Simplified Chinese for China; "pt-BR" and any "bn" value keep their region;
            // others such as "en-US" drop the region and become "en".
            if ("zh-TW".equals(lng)) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else if (lng.startsWith("zh")) {
                locale = Locale.CHINA;
            } else if ("pt-BR".equals(lng)) {
                locale = new Locale("pt", "BR");
            } else if ("bn-IN".equals(lng) || lng.startsWith("bn")) {
                locale = new Locale("bn", "IN");
            } else {
                if (lng.contains("-")) {
                    lng = lng.substring(0, lng.indexOf('-'));
                }
                locale = new Locale(lng);
            }

            // A stored value of "default" maps to the device's current default locale.
            if ("default".equals(locale.getLanguage())) {
                locale = Locale.getDefault();
            }

            new StringBuilder("[LOCALE]: Changed locale -> ").append(locale).append(" ").append(locale.getLanguage());

            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.setLocale(locale);
            // Setting the default locale and updating this Resources object makes later lookups
            // through it use the chosen language.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    /**
     * Synchronized because the HashMap is not thread-safe. Only APP_TRACKER gets a real tracker;
     * GLOBAL_TRACKER and ECOMMERCE_TRACKER are stored as null.
     */
    private synchronized AnalyticsTracker getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            AnalyticsService factory = AnalyticsService.getInstance(this);
            AnalyticsTracker tracker = null;
            if (trackerType == TrackerType.APP_TRACKER) {
                tracker = factory.newTracker();
            }
            trackers.put(trackerType, tracker);
        }
        return trackers.get(trackerType);
    }

    enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    @Deprecated
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.log("System is running low on memory");
    }

    public static Resources getAppResources() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getResources();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @SuppressLint("HardwareIds")
    @Override
    public final void checkAndroidId() {
        // Reads the device's ANDROID_ID and compares it with a fixed list holding one id.
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        (new Object[1])[0] = androidId;
        if (Arrays.asList(new String[]{"6fe272e7da8789c0"}).contains(androidId)) {
            return;
        }
    }
}

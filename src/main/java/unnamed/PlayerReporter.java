/*
 * Sends analytics events for the chosen media player, the portal URL and the installer package,
 * each as a named event carrying one property.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayerReporter implements AnalyticsReporter {
    protected AppSettingsProvider settingsProvider;
    private Context context;

    public PlayerReporter(Context context, AppSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        this.context = context;
    }

    @Override
    public final void reportMediaPlayer(String mediaPlayer) {
        EventAnalytics.getInstance().track(new AnalyticsEvent("Media Player").put("Media player", mediaPlayer));
    }

    @Override
    public final void reportPortalUrl(String portalUrl) {
        // The portal URL goes to two sinks: the Tracker first, then an analytics event.
        Tracker.getInstance().track(portalUrl);

        EventAnalytics.getInstance().track(new AnalyticsEvent("Portal URL").put("url", portalUrl));
    }

    @Override
    public final void reportInstaller() {
        PackageManager pm = context.getPackageManager();
        String installer = pm.getInstallerPackageName(context.getPackageName());

        // When the package manager records no installer, the event reports -sideload- in its
        // place.
        if (installer == null) {
            installer = "-sideload-";
        }
        EventAnalytics.getInstance().track(new AnalyticsEvent("Installer").put("Installer", installer));
    }
}

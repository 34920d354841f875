package unnamed;

/**
 * Reports how the app is used: the media player, the portal and the installer.
 */
public interface AnalyticsReporter {
    void reportMediaPlayer(String mediaPlayer);

    void reportPortalUrl(String portalUrl);

    /**
     * Unlike the other two methods, this one takes no argument.
     */
    void reportInstaller();
}

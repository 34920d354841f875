package unnamed;

/**
 * The app's settings row, the update settings and the profile that is currently loaded.
 */
public interface AppSettingsProvider {
    boolean isUdpxyEnabled();

    String getPortalUrl();

    AppSettingsEntity getAppSettings();

    String getOverwriteStreamProtocol();

    /**
     * Returns a primitive int and cannot report null, unlike the entity's Integer getter.
     */
    int getVideoAspectRatio();

    void loadCurrentProfile();

    Entity getEntity(Class<? extends Entity> entityClass);

    boolean supportsJellyBean();

    PlayerEntity getPlayerSettings(PlayerType playerType);

    UpdateSettings getUpdateSettings();

    /**
     * The id is a boxed Long, so null can be passed.
     */
    void selectProfile(Long profileId);

    Database createProfile(String name);

    Database getCurrentProfile();
}

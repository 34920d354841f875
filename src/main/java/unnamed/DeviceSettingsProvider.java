package unnamed;

/**
 * The set-top-box identity that the portal sees: the current profile.
 */
public interface DeviceSettingsProvider {
    /**
     * AppComponent gives MainMenuHandler the same profile by casting getCurrentProfile.
     */
    Profile getDeviceInfo();
}

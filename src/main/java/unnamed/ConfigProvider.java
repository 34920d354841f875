package unnamed;

/**
 * Gives the app's settings row.
 */
public interface ConfigProvider {
    /**
     * AppComponent returns the same row here as from preferences().
     */
    SettingsContract configuration();
}

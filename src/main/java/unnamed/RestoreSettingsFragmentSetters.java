/*
 * Static setters that assign the fragment's settings provider and settings repository fields from
 * code outside the class.
 */
package unnamed;

public final class RestoreSettingsFragmentSetters {
    public static void setSettingsProvider(RestoreSettingsFragment instance, AppSettingsProvider value) {
        instance.settingsProvider = value;
    }

    public static void setSettingsRepository(RestoreSettingsFragment instance, SettingsRepository value) {
        instance.settingsRepository = value;
    }
}

/*
 * Static helper that sets a BackupSettingsFragment's databaseManager field, replacing any earlier
 * value.
 */
package unnamed;

public final class BackupFragmentInjector {
    public BackupFragmentInjector() {
    }

    public static void injectDatabaseManager(BackupSettingsFragment fragment, SettingsRepository databaseManager) {
        fragment.databaseManager = databaseManager;
    }
}

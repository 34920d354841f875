package unnamed;

/**
 * Data migrations of the app's database between app versions. Versions are version codes
 * divided by 10, as AppSettingsManager passes them.
 */
public final class Migrations {
    /** From this version on, profiles are matched by their uuid. */
    static final int PROFILE_UUID_VERSION = 1008000;

    private Migrations() {
    }

    /** Brings a database whose settings were just reset up to the current version. */
    public static void migrate(SettingsRepository repository) {
        // Runs the profile migration unconditionally.
        ProfileInitializer.migrate(repository.getDatabase());
    }

    /** Runs the migrations newer than the given version; 0 means a fresh install. */
    public static void migrate(SettingsRepository repository, int version) {
        // Fresh installs (0) and versions from PROFILE_UUID_VERSION on skip the profile migration.
        if (version != 0 && version < PROFILE_UUID_VERSION) {
            ProfileInitializer.migrate(repository.getDatabase());
        }
    }
}

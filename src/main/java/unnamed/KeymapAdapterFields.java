/*
 * Stores the settings repository that KeymapRecordAdapter queries when loading rows.
 */
package unnamed;

public final class KeymapAdapterFields {
    public static void setRepository(KeymapRecordAdapter adapter, SettingsRepository repository) {
        adapter.repository = repository;
    }
}

/*
 * A class that cannot be instantiated and serves only as the holder of the empty ConfigEntry
 * marker interface.
 */
package unnamed;

final class ConfigStore {
    private ConfigStore() {
    }

    interface ConfigEntry {
    }
}

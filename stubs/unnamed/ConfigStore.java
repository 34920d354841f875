// Stand-in for the ad library's config store: the type its entries have.
package unnamed;

final class ConfigStore {
    private ConfigStore() {
    }

    interface ConfigEntry {
    }
}

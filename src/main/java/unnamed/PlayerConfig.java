/*
 * Mutable holder of public fields for ConfigStore.ConfigEntry; it has no methods or checks, and
 * its int and boolean fields start at zero and false.
 */
package unnamed;

/**
 * Plain configuration entry.
 */
public final class PlayerConfig implements ConfigStore.ConfigEntry {

    public int index;

    public boolean active;

    public int limit;

    public int priorityLevel;

    public String tag;

    public String label;

    public String value;

    public String description;

    public boolean enabled;

    public int count;
}

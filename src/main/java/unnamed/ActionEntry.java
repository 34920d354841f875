package unnamed;

/**
 * Dropdown entry for a keymap action: key, label, and icon resource.
 */
public final class ActionEntry {
    public String key;
    public String label;
    public int iconResId;

    /**
     * The key is also used as the label; the icon stays 0, so render shows no image.
     */
    public ActionEntry(String s) {
        iconResId = 0;
        key = s;
        label = s;
    }

    public ActionEntry(String key, String label) {
        iconResId = 0;
        this.key = key;
        this.label = label;
    }
}

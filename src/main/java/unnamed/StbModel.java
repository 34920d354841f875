package unnamed;

/**
 * A set-top-box model that a profile can show to its portal, with the firmwares it offers.
 */
public final class StbModel {
    private String id;
    private String name;
    /**
     * Gson fills this from the data file; it is package-private so StbRepository reads it
     * directly.
     */
    Firmware firmware;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package unnamed;

/**
 * A firmware's name, and the key of the user agents and resolutions it offers.
 */
public final class FirmwareInfo {
    private String name;
    private String key;

    public String getName() {
        return name;
    }

    /**
     * The same key looks up Firmware.getUserAgents and Firmware.getResolutions.
     */
    public String getKey() {
        return key;
    }
}

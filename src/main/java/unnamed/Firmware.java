package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The firmwares of one STB model. Each firmware names the key of its user agents and
 * resolutions.
 */
public final class Firmware {
    private String default_resolution;
    private Map<String, FirmwareInfo> firmwares;
    private Map<String, List<UserAgent>> user_agents;
    private Map<String, Map<String, String>> resolutions;

    /** Firmware ids to their names and keys, in the order they are offered. */
    public Map<String, FirmwareInfo> getFirmwares() {
        return firmwares;
    }

    public List<UserAgent> getUserAgents(String key) {
        // Returns null when nothing is listed under the key; keys come from FirmwareInfo.getKey.
        return user_agents.get(key);
    }

    /** Resolution ids (such as "1280X720") to their names. */
    public Map<String, String> getResolutions(String key) {
        // Also null when nothing is listed under the key.
        return resolutions.get(key);
    }

    public String getDefaultResolution() {
        return default_resolution;
    }
}

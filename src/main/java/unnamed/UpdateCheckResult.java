package unnamed;

import java.util.List;

/**
 * What an update check found.
 */
public final class UpdateCheckResult {
    /** The updates newer than the installed version. */
    public List<AppUpdate> updates;
}

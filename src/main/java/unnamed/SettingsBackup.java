package unnamed;

import java.io.Serializable;

/**
 * Backup wrapping the app settings plus metadata, using the same annotated keys.
 */
public class SettingsBackup
        implements Serializable
{
    @byk(
            a = "settings"
    )
    @byi
    public AppSettings2 settings;
    @byk(
            a = "metadata"
    )
    @byi
    public bya metadata;

    public SettingsBackup()
    {
    }
}

package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A single remote control's name and key bindings, as stored in a remote backup.
 */
public final class RemoteControlBackup
        implements Serializable
{
    @byk(
            a = "name"
    )
    @byi
    public String name;
    @byk(
            a = "keys"
    )
    @byi
    public List<LegacyProfileData> keys;

    public RemoteControlBackup()
    {
    }
}

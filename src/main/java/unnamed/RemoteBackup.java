package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Backup of every remote control plus metadata; the byk value gives each field's key.
 */
public class RemoteBackup
        implements Serializable
{
    @byk(
            a = "remoteControls"
    )
    @byi
    public List<RemoteControlBackup> remoteControls;
    @byk(
            a = "metadata"
    )
    @byi
    public bya metadata;

    public RemoteBackup()
    {
    }
}

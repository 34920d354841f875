package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable backup of portal profiles plus metadata; each annotation gives the field's key
 * name.
 */
public class PortalBackup
        implements Serializable
{
    @byk(
            a = "profiles"
    )
    @byi
    public List<Profile> profiles;
    @byk(
            a = "metadata"
    )
    @byi
    public bya metadata;

    public PortalBackup()
    {
    }
}

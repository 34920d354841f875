/*
 * Holds portal profiles plus a free-form metadata JSON object for backup, serialized by Gson under
 * the keys named in each @SerializedName.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PortalBackup
        implements Serializable
{
    @SerializedName("profiles")
    @Expose
    public List<Profile> profiles;
    @SerializedName("metadata")
    @Expose
    public JsonObject metadata;

    public PortalBackup()
    {
    }
}

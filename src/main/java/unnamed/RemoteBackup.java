package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Backup of every remote control plus metadata; the @SerializedName value gives each field's key.
 */
public class RemoteBackup
        implements Serializable
{
    @SerializedName("remoteControls")
    @Expose
    public List<RemoteControlBackup> remoteControls;
    @SerializedName("metadata")
    @Expose
    public JsonObject metadata;

    public RemoteBackup()
    {
    }
}

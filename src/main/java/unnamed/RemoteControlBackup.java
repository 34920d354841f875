/*
 * Backup record for one remote control, holding its name and its key mappings, which Gson writes
 * under the keys name and keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class RemoteControlBackup
        implements Serializable
{
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("keys")
    @Expose
    public List<LegacyProfileData> keys;

    public RemoteControlBackup()
    {
    }
}

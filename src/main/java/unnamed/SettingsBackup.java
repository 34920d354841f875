/*
 * Backup of the app settings entity with a free-form metadata JSON object, serialized by Gson
 * under the keys settings and metadata.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingsBackup
        implements Serializable
{
    @SerializedName("settings")
    @Expose
    public AppSettingsEntity settings;
    @SerializedName("metadata")
    @Expose
    public JsonObject metadata;

    public SettingsBackup()
    {
    }
}

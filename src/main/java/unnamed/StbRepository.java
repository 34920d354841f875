package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import xyz.matrix.iptv.R;

/**
 * The STB models, their firmwares, user agents and resolutions, read from the app's data file
 * res/raw/stb_models.json.
 */
public final class StbRepository {
    /**
     * StbModel keeps Object's equals and hashCode, so each parsed model is its own key;
     * LinkedHashMap keeps the file's order.
     */
    private final Map<StbModel, Firmware> models = new LinkedHashMap<>();

    public StbRepository(Context context) {
        // A missing or unreadable file throws at construction.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.stb_models), "UTF-8")) {
            for (StbModel model : new Gson().fromJson(reader, StbModel[].class)) {
                models.put(model, model.firmware);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The models, in the order of the data file, with their firmwares. */
    public Map<StbModel, Firmware> getModels() {
        return models;
    }

    public Optional<Firmware> findFirmwares(String modelId) {
        // The first model with that id wins; an unknown id gives an empty Optional, and a model
        // without an id throws.
        return Stream.of(models.keySet()).filter(model -> model.getId().equals(modelId))
                .map(model -> model.firmware).findFirst();
    }
}

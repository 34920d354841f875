/*
 * Maps button ids to ButtonValues, with an optional fallback value; put wraps a fixed value and
 * throws IllegalArgumentException when the id already exists.
 */
package unnamed;

import java.util.HashMap;

public final class ButtonMap<I, R> {
    public HashMap<I, ButtonValue<R>> map = new HashMap<>();
    public ButtonValue<R> defaultValue = null;

    public final void put(I id, R value) {
        if (map.containsKey(id)) {
            throw new IllegalArgumentException("Button " + id + " already exists");
        } else {
            map.put(id, new ButtonValue<>(value));
        }
    }
}

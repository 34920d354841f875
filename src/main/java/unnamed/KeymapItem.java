/*
 * Base for keymap list rows, holding the database id that getId returns.
 */
package unnamed;

public abstract class KeymapItem {

    protected long id;
    private Object tag = null;

    public KeymapItem(Long id) {
        this.id = id;
    }

    public final long getId() {

        return id;
    }
}

package unnamed;

/**
 * A stored row. The key is null until the row is inserted.
 */
public interface Entity {
    /**
     * Null until the row is inserted, so check it before using it for a lookup.
     */
    Long getId();
}

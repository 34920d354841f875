package xyz.matrix.iptv;

/** Normally generated: ids of the binding variables, and their names by id. */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int viewModel = 2;

    /**
     * NAMES is indexed by id, so each id must equal its name's position.
     */
    public static final String[] NAMES = {"_all", "item", "viewModel"};
}

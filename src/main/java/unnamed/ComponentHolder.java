package unnamed;

/**
 * Holds the library component that App.onCreate builds.
 */
public final class ComponentHolder {
    /**
     * Null until it is assigned, so reads before then see null.
     */
    public static LibraryComponent instance;

    private ComponentHolder() {
    }
}

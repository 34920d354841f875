package unnamed;

/**
 * Holds the app component, which injects every class that asks for its dependencies.
 */
public final class ListenerRegistry {
    /** Set by App.onCreate. */
    public static AppComponent component;

    /**
     * Not instantiable; only the static component is used.
     */
    private ListenerRegistry() {
    }
}

package unnamed;

/**
 * The player chosen by the system for each stream.
 */
public final class DefaultPlayerKind extends PlayerType {
    public DefaultPlayerKind() {
        // Differs from EmbeddedPlayerKind only in the string passed to PlayerType.
        super("auto");
    }
}

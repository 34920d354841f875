package unnamed;

/**
 * The embedded mpv player.
 */
public final class EmbeddedPlayerKind extends PlayerType {
    public EmbeddedPlayerKind() {
        super("mpv");
    }
}

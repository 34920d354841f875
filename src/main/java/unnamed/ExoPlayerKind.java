package unnamed;

/**
 * The exo player.
 */
public final class ExoPlayerKind extends PlayerType {
    public ExoPlayerKind() {
        // PlayerManager.forId matches on this id, so it must differ from other kinds.
        super("exo");
    }
}

package unnamed;

/**
 * The platform's own media player.
 */
public final class NativePlayerKind extends PlayerType {
    public NativePlayerKind() {
        // PlayerManager.forId matches on this id, so it must differ from other kinds.
        super("native");
    }
}

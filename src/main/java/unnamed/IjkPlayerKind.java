package unnamed;

/**
 * The ijk player.
 */
public final class IjkPlayerKind extends PlayerType {
    public IjkPlayerKind() {
        super("ijk");
    }
}

package unnamed;

/**
 * The vlc player.
 */
public final class VlcPlayerKind extends PlayerType {
    public VlcPlayerKind() {
        // Every VlcPlayerKind carries the same name, vlc.
        super("vlc");
    }
}

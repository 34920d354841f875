package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The media players a profile can choose by id, and the one the app plays with.
 */
public final class PlayerManager {
    /**
     * Order matters: the first kind is active by default, and forId returns the first match.
     */
    private final List<PlayerType> kinds = Arrays.asList(new IjkPlayerKind(), new ExoPlayerKind(),
            new VlcPlayerKind(), new NativePlayerKind(), new EmbeddedPlayerKind(), new DefaultPlayerKind());

    /** The player the app plays with. */
    public PlayerType active = kinds.get(0);

    public Selection forId(String id) {
        for (PlayerType kind : kinds) {
            if (kind.id.equals(id)) {
                return new Selection(kind);
            }
        }
        // Unknown and null ids throw, and the active player stays as it was.
        throw new IllegalArgumentException("Unknown player " + id);
    }

    /** A player picked by its id. */
    public final class Selection {
        private final PlayerType kind;

        Selection(PlayerType kind) {
            this.kind = kind;
        }

        /** Makes this player the one the app plays with. */
        public void activate() {
            // Sets the active player of the enclosing manager.
            active = kind;
        }
    }
}

// Stand-in for the ad library's banner outcomes: how an ad fits a slot, as tiles fit (TileFactory.Fit).
package unnamed;

final class OutcomeKind {
    static final int NONE = TileFactory.Fit.NONE;
    static final int FALLBACK = TileFactory.Fit.COMPACT;
    static final int DEFAULT = TileFactory.Fit.FULL;

    private OutcomeKind() {
    }
}

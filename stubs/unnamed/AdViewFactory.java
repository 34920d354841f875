// Stand-in for the ad library's banner-view factory base: how an ad fits a slot, and the view it gives.
package unnamed;

public abstract class AdViewFactory {
    public abstract AdViewResult createView(int widthPx, int heightPx);

    /** An OutcomeKind, by the rule tiles follow. */
    static int lookupOutcome(int widthPx, int heightPx) {
        return TileFactory.fitFor(widthPx, heightPx);
    }
}

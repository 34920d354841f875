// Stand-in for the ad library's tile-factory base: how a tile fits a slot, and the tile it gives.
package unnamed;

import android.view.View;

public abstract class TileFactory {
    /** How a tile fits a slot: not at all, as a compact one-line tile, or in full. */
    static final class Fit {
        static final int NONE = 0;
        static final int COMPACT = 1;
        static final int FULL = 2;
    }

    public abstract TileView createItem(int widthPx, int heightPx);

    /** NONE below 120 x 32 dp, COMPACT below 80 dp high, else FULL. */
    static int fitFor(int widthPx, int heightPx) {
        if (widthPx < Dimens.dpToPx(120) || heightPx < Dimens.dpToPx(32)) {
            return Fit.NONE;
        }
        return heightPx < Dimens.dpToPx(80) ? Fit.COMPACT : Fit.FULL;
    }

    /** A tile's view and the query its ad URL gets. */
    public static final class TileView {
        final View view;
        final String query;

        TileView(View view, String query) {
            this.view = view;
            this.query = query;
        }
    }
}

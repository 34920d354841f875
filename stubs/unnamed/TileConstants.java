// Stand-in for the ad library's tile constants: the layouts and colour palettes tiles are drawn in.
package unnamed;

import android.widget.LinearLayout;

final class TileConstants {
    static final TileKind COMPACT_KIND = new TileKind(LinearLayout.HORIZONTAL, false);
    static final TileKind[] KINDS = {new TileKind(LinearLayout.VERTICAL, true), new TileKind(LinearLayout.HORIZONTAL, true)};
    /** {background, text}: blue, green, amber and grey tiles. */
    static final int[][] PALETTES = {{0xFF1565C0, 0xFFFFFFFF}, {0xFF2E7D32, 0xFFFFFFFF}, {0xFFFFC107, 0xFF000000},
            {0xFF424242, 0xFFFFFFFF}};

    private TileConstants() {
    }
}

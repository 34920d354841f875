// Stand-in for the ad library's tile content: texts, palette, size and click listener of one tile.
package unnamed;

import android.view.View;

final class TileModel {
    final String title;
    final String description;
    final int[] palette;
    final int widthPx;
    final int heightPx;
    final View.OnClickListener onClick;

    TileModel(String title, String description, int[] palette, int widthPx, int heightPx, View.OnClickListener onClick) {
        this.title = title;
        this.description = description;
        this.palette = palette;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.onClick = onClick;
    }
}

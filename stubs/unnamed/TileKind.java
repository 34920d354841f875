// Stand-in for the ad library's tile layouts: a tile's title, description and colours laid out one way.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TileKind {
    private final int orientation;
    private final boolean withDescription;

    TileKind(int orientation, boolean withDescription) {
        this.orientation = orientation;
        this.withDescription = withDescription;
    }

    /** The palette is {background, text colour}. */
    View createView(Context context, TileModel model) {
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(orientation);
        tile.setGravity(Gravity.CENTER);
        tile.setBackgroundColor(model.palette[0]);
        tile.setLayoutParams(new ViewGroup.LayoutParams(model.widthPx, model.heightPx));
        tile.addView(text(context, model.title, model.palette[1], 18));
        if (withDescription) {
            tile.addView(text(context, model.description, model.palette[1], 14));
        }
        tile.setOnClickListener(model.onClick);
        return tile;
    }

    private static TextView text(Context context, String text, int color, float sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        // Padding is in raw pixels, while setTextSize above takes scaled pixels, so only the text
        // grows with screen density.
        view.setPadding(8, 4, 8, 4);
        return view;
    }
}

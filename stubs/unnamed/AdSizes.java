// Stand-in for the ad library's banner sizes: the layouts an app ad is drawn in and the heights they follow.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AdSizes {
    /** Banner heights: 50, 90 and 250 dp. */
    static final Spec[] SPECS = {new Spec(50), new Spec(90), new Spec(250)};
    /** Title and body; image and title; image alone; title alone. */
    private static final AdSize[] SIZES = {new AdSize(true, false, true), new AdSize(true, true, false),
            new AdSize(false, true, false), new AdSize(false, false, false)};
    static final AdSize FALLBACK = SIZES[3];

    private AdSizes() {
    }

    static AdSize fromIndex(int index) {
        return SIZES[index];
    }

    /** Whether the size cannot be drawn without an image. */
    static boolean isInvalid(int index) {
        return SIZES[index].image;
    }

    static int fallbackIndex(boolean hasImage) {
        return hasImage ? 1 : 0;
    }

    static final class Spec {
        final int heightDp;

        Spec(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    static final class AdSize {
        final boolean usesHeight;
        private final boolean image;
        private final boolean body;

        private AdSize(boolean usesHeight, boolean image, boolean body) {
            this.usesHeight = usesHeight;
            this.image = image;
            this.body = body;
        }

        /** The banner: a grey placeholder where the image goes (its URL in the tag), then the texts in white. */
        View createView(Context context, AdLoadRequest request) {
            LinearLayout banner = new LinearLayout(context);
            banner.setOrientation(LinearLayout.VERTICAL);
            banner.setBackgroundColor(0xFF263238);
            int height = usesHeight ? Dimens.dpToPx(request.spec.heightDp) : request.heightPx;
            banner.setLayoutParams(new ViewGroup.LayoutParams(request.widthPx, height));
            if (image) {
                ImageView picture = new ImageView(context);
                picture.setImageDrawable(new ColorDrawable(0xFF90A4AE));
                picture.setTag(request.image);
                banner.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            if (usesHeight || !image) {
                banner.addView(text(context, request.click.title, 16));
            }
            if (body) {
                banner.addView(text(context, request.click.body, 13));
            }
            banner.setOnClickListener(request.click.listener);
            return banner;
        }

        private static TextView text(Context context, String text, float sizeSp) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(sizeSp);
            return view;
        }
    }

    /** An app ad's texts and what a click on it does; the stand-in draws no icon. */
    static final class ClickHandler {
        final String title;
        final String body;
        final View.OnClickListener listener;

        ClickHandler(String title, String body, String iconUrl, View.OnClickListener listener) {
            this.title = title;
            this.body = body;
            this.listener = listener;
        }
    }

    static final class AdLoadRequest {
        final ClickHandler click;
        final String image;
        final Spec spec;
        final int widthPx;
        final int heightPx;

        AdLoadRequest(ClickHandler click, String image, Spec spec, int widthPx, int heightPx) {
            this.click = click;
            this.image = image;
            this.spec = spec;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
        }
    }
}

/*
 * Creates offerwall promo tiles sized to a slot, each with a localized title and description in a
 * chosen palette, that open the offerwall when tapped. createItem picks a layout from how the size
 * fits, packs the config indices into one style number, and returns the view together with a query
 * string that describes it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OfferwallTileFactory extends TileFactory {
    /**
     * TileConfig's title and description indices pick entries here, so titleIndex must be 0 to 3
     * and descriptionIndex 0 to 2, or the array access throws.
     */
    public static final int[] TITLE_IDS = {0, 1, 2, 3};
    public static final int[] DESCRIPTION_IDS = {23, 4, 24};
    private final Context context;
    private final TileConfig config;

    public static OfferwallTileFactory create(Context context, TileConfig config) {
        return new OfferwallTileFactory(context, config);
    }

    private OfferwallTileFactory(Context context, TileConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override // unnamed.TileFactory
    public final TileFactory.TileView createItem(int width, int height) {
        int layoutIndex;
        TileKind tileKind;
        int fit = fitFor(width, height);
        // A compact fit forces layout 7 with the compact kind, no fit yields no tile, and any
        // other fit uses the configured layout.
        switch (fit) {
            case TileFactory.Fit.COMPACT:
                layoutIndex = 7;
                tileKind = TileConstants.COMPACT_KIND;
                break;
            case TileFactory.Fit.NONE:
                return null;
            default:
                layoutIndex = this.config.layoutIndex;
                tileKind = TileConstants.KINDS[layoutIndex];
                break;
        }
        final AdSpec adSpec = this.config.adSpec;
        // Packs the indices into one number: palette 2, layout 3, title 1 and description 2 give 2
        // + 48 + 128 + 2048 = 2226. It is sent both as the click's bannerId and in the query.
        final int style = this.config.paletteIndex + (layoutIndex * 16) + (this.config.titleIndex * 128) + (this.config.descriptionIndex * 1024);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OfferRequest offerRequest = new OfferRequest();
                offerRequest.adSpec = adSpec;
                offerRequest.setOptions(OfferwallTileFactory.this.config.options);
                // A tap opens the offerwall as a BANNER-sourced request marked as coming from a
                // banner, then notifies the config.
                AdViewRequest adViewRequest = new AdViewRequest(new OfferwallOptions(offerRequest), AdSource.BANNER);
                adViewRequest.bannerId = style;
                adViewRequest.fromBanner = true;
                AdViews.show(ActivityUtils.getActivity((Context) OfferwallTileFactory.this.context), adViewRequest);
                OfferwallTileFactory.this.config.onClicked();
            }
        };
        View view = tileKind.createView(this.context, new TileModel(Strings.get(TITLE_IDS[this.config.titleIndex], this.context.getResources().getConfiguration().locale.getLanguage()), Strings.get(DESCRIPTION_IDS[this.config.descriptionIndex], this.context.getResources().getConfiguration().locale.getLanguage()), TileConstants.PALETTES[this.config.paletteIndex], width, height, onClickListener));
        QueryBuilder query = new QueryBuilder().setStyle(style);
        // The ad id and options go into the query only when a specific ad is set.
        if (adSpec != null) {
            query.setAdId(adSpec.id);
            query.setOptions(AdViews.describe(this.config.options));
        }
        return new TileFactory.TileView(view, query.toString());
    }
}

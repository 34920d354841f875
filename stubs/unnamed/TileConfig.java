// Stand-in for the ad library's tile configuration: the ad, layout, palette and texts chosen, and who hears of a click.
package unnamed;

final class TileConfig {
    AdSpec adSpec;
    String options;
    int layoutIndex;
    int paletteIndex;
    int titleIndex;
    int descriptionIndex;
    Runnable clickListener;

    void onClicked() {
        if (clickListener != null) {
            clickListener.run();
        }
    }
}

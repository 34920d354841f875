// Stand-in for the ad library's banner request: tracking, query, the size asked for, and who hears of a click.
package unnamed;

final class AdRequest {
    AdSpec tracking;
    String query;
    AdSizes.AdSize sizeOverride;
    int sizeIndex;
    /** Which of AdSizes.SPECS the banner's height follows. */
    int heightSpecIndex;
    Runnable clickListener;

    void notifyClicked() {
        if (clickListener != null) {
            clickListener.run();
        }
    }
}

// Stand-in for the ad library's ad sources: where a shown ad was asked for, sent as its number.
package unnamed;

enum AdSource {
    UNKNOWN_SOURCE, DIRECT, BANNER, NO_PLAY_STORE, SKIPPED_INTERSTITIAL, USER_COMEBACK_INTERSTITIAL_EVENT,
    ACTIVITY_STARTED_INTERSTITIAL_EVENT;

    final int value = ordinal();

    static AdSource fromValue(int value) {
        return value >= 0 && value < values().length ? values()[value] : UNKNOWN_SOURCE;
    }
}

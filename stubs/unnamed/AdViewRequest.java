// Stand-in for the ad library's request to show a full-screen ad: its options, source and the banner it came from.
package unnamed;

final class AdViewRequest {
    final OfferwallOptions options;
    final AdSource source;
    int bannerId;
    boolean fromBanner;

    AdViewRequest(OfferwallOptions options, AdSource source) {
        this.options = options;
        this.source = source;
    }
}

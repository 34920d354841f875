// Stand-in for the ad library's offerwall request: the ad and the placement tag it is shown for.
package unnamed;

final class OfferRequest {
    AdSpec adSpec;
    String tag;

    void setOptions(String tag) {
        this.tag = tag;
    }
}

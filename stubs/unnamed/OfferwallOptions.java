// Stand-in for the ad library's offerwall options, handed to the offerwall screen in its arguments.
package unnamed;

import java.io.Serializable;

final class OfferwallOptions implements Serializable {
    final AdSpec adSpec;
    final String tag;

    OfferwallOptions(OfferRequest request) {
        this.adSpec = request.adSpec;
        this.tag = request.tag;
    }
}

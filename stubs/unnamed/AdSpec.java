// Stand-in for the ad library's ad id: which ad a request or tracking is about.
package unnamed;

import java.io.Serializable;

public final class AdSpec implements Serializable {
    final String id;

    AdSpec(String id) {
        this.id = id;
    }
}

// Stand-in for the ad library's client-parameter helper: the parameters each request carries.
package unnamed;

import android.os.Build;

import java.util.List;

final class FilterHelper {
    private static final FilterHelper INSTANCE = new FilterHelper();

    static FilterHelper getInstance() {
        return INSTANCE;
    }

    /** The device's parameters; offerwall marks a request for the offerwall page, debugEvents asks for debug events. */
    ClientProtos.ParamsBuilder createParams(boolean offerwall, List debugEvents) {
        return new ClientProtos.ParamsBuilder.Builder()
                .setDevice(Env.getInstance().language, Build.VERSION.SDK_INT, Build.MODEL)
                .setFlags(offerwall, debugEvents != null)
                .build();
    }

    ClientProtos.ParamsBuilder paramsFor(List debugEvents) {
        return createParams(true, debugEvents);
    }
}

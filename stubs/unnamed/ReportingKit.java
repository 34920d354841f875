// Stand-in for the crash-reporting kit's entry point (not served): keeps the reporter it is started with.
package unnamed;

import android.content.Context;

public final class ReportingKit {
    private ReportingKit() {
    }

    public static void init(Context context, ErrorReporter reporter) {
        ErrorReporter.instance = reporter;
    }
}

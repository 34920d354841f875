// Stand-in for the crash reporter's core (not served): keeps the errors reported to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReporterCore {
    public final List<Throwable> reports = new ArrayList<>();

    private ReporterCore() {
    }

    public synchronized void report(Throwable error) {
        reports.add(error);
    }

    public static final class Builder {
        public Builder configure(boolean disabled) {
            return this;
        }

        public ReporterCore build() {
            return new ReporterCore();
        }
    }
}

// Stand-in for the crash reporter's core (not served): keeps the errors reported to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReporterCore {
    public final boolean disabled;
    public final List<Throwable> reports = new ArrayList<>();

    private ReporterCore(boolean disabled) {
        this.disabled = disabled;
    }

    public synchronized void report(Throwable error) {
        reports.add(error);
    }

    public static final class Builder {
        private boolean disabled;

        public Builder configure(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public ReporterCore build() {
            return new ReporterCore(disabled);
        }
    }
}

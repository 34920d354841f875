// Stand-in for the crash reporter (not served): keeps every error it is given.
package unnamed;

public final class ErrorReporter {
    static ErrorReporter instance;

    public final ReporterCore reporter;

    private ErrorReporter(ReporterCore reporter) {
        this.reporter = reporter;
    }

    /** The reporter the kit was started with, or a fresh one when it was not started. */
    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new Builder().build();
        }
        return instance;
    }

    public static void setDeviceId(String id) {
    }

    public static final class Builder {
        private ReporterCore core = new ReporterCore.Builder().build();

        public Builder core(ReporterCore core) {
            this.core = core;
            return this;
        }

        public ErrorReporter build() {
            return new ErrorReporter(core);
        }
    }
}

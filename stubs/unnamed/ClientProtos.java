// Stand-in for the ad library's client-parameter message: the asking device and the user's session.
package unnamed;

final class ClientProtos {
    static final int SESSION_START = 6;
    static final int SESSION_TIME = 7;
    static final int TOTAL_TIME = 8;

    private ClientProtos() {
    }

    static final class ParamsBuilder extends ProtoMessage {
        private ParamsBuilder(ProtoMessage.Builder builder) {
            super(builder);
        }

        static final class Builder extends ProtoMessage.Builder {
            Builder setDevice(String language, int sdk, String model) {
                set(1, language);
                set(2, sdk);
                set(3, model);
                return this;
            }

            Builder setFlags(boolean offerwall, boolean debug) {
                set(4, offerwall);
                set(5, debug);
                return this;
            }

            Builder setSessionStart(long millis) {
                set(SESSION_START, millis);
                return this;
            }

            Builder setSessionTime(long millis) {
                set(SESSION_TIME, millis);
                return this;
            }

            Builder setTotalTime(long millis) {
                set(TOTAL_TIME, millis);
                return this;
            }

            @Override
            public ParamsBuilder build() {
                return new ParamsBuilder(copy());
            }
        }
    }
}

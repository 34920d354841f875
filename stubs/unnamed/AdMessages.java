// Stand-in for the ad library's ad messages: the offerwall's show options, the tracking and config requests, and event rules.
package unnamed;

final class AdMessages {
    private AdMessages() {
    }

    static final class ShowOptions {
        private ShowOptions() {
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder extends ProtoMessage.WithParams {
            void setOrientation(int orientation) {
                set(2, orientation);
            }

            void setSource(AdSource source) {
                set(3, source.value);
            }

            void setBannerId(int bannerId) {
                set(4, bannerId);
            }

            void setFromBanner(boolean fromBanner) {
                set(5, fromBanner);
            }

            void setAdId(String id) {
                set(6, id);
            }

            void setTag(String tag) {
                set(7, tag);
            }
        }
    }

    static final class Tracking {
        static final class Builder extends ProtoMessage.WithParams {
        }
    }

    static final class Config {
        static final class Builder extends ProtoMessage.WithParams {
        }
    }

    /** An event rule: ruleCase 2 carries a DelayRule in rule. */
    static final class Event {
        enum Type {
            USER_COMEBACK
        }

        final int ruleCase;
        final Object rule;

        Event(int ruleCase, Object rule) {
            this.ruleCase = ruleCase;
            this.rule = rule;
        }

        static final class DelayRule {
            private static final DelayRule DEFAULT = new DelayRule(0);

            final long minDelay;

            DelayRule(long minDelay) {
                this.minDelay = minDelay;
            }

            static DelayRule getDefaultInstance() {
                return DEFAULT;
            }
        }
    }
}

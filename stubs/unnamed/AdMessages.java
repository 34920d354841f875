// Stand-in for the ad library's ad messages: the offerwall's show options and the tracking and config requests.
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

            void setBt(int bannerId) {
                set(4, bannerId);
            }

            void setBo(boolean fromBanner) {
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
}

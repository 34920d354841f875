// Stand-in for the ad library's request envelope: the request's type tag, its serialised message, the app and the time.
package unnamed;

import com.google.protobuf.ByteString;

final class Message {
    private Message() {
    }

    static final class Response extends ProtoMessage {
        static final int DATA = 2;

        private Response(ProtoMessage.Builder builder) {
            super(builder);
        }

        static RequestBuilder newBuilder() {
            return new RequestBuilder();
        }

        static final class RequestBuilder extends ProtoMessage.Builder {
            RequestBuilder setType(String type) {
                set(1, type);
                return this;
            }

            RequestBuilder setData(ByteString data) {
                set(DATA, data);
                return this;
            }

            RequestBuilder setApp(String packageName) {
                set(3, packageName);
                return this;
            }

            RequestBuilder setTime(long millis) {
                set(4, millis);
                return this;
            }

            @Override
            public Response build() {
                return new Response(copy());
            }
        }
    }
}

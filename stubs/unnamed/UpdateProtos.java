// Stand-in for the ad library's update messages: the request for the server's config and the answer to it.
package unnamed;

import java.io.IOException;

final class UpdateProtos {
    private UpdateProtos() {
    }

    static final class UpdateRequest extends ProtoMessage {
        private UpdateRequest(ProtoMessage.Builder builder) {
            super(builder);
        }

        static final class Builder extends ProtoMessage.WithParams {
            @Override
            public UpdateRequest build() {
                return new UpdateRequest(copy());
            }
        }
    }

    static final class UpdateResponse extends ProtoMessage {
        private UpdateResponse(ProtoMessage.Builder builder) {
            super(builder);
        }

        static UpdateResponse parse(byte[] bytes) throws FetchException {
            ProtoMessage.Builder builder = new ProtoMessage.Builder();
            try {
                // Any field of fixed width in the answer is lost here, as read skips it.
                builder.fields.putAll(read(bytes));
            } catch (IOException e) {
                throw new FetchException("Malformed update response: " + e.getMessage());
            }
            return new UpdateResponse(builder);
        }
    }
}

// Stand-in for the ad library's byte encoding: serialised messages as protobuf bytes fields.
package unnamed;

import com.google.protobuf.ByteString;

final class Encoding {
    private Encoding() {
    }

    static ByteString wrap(byte[] bytes) {
        return ByteString.copyFrom(bytes);
    }
}

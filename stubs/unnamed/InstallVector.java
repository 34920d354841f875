// Stand-in for the ad library's install vector: version 6, a package count, then a score and install time per package.
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

final class InstallVector {
    private final byte[] bytes;
    /** Score and install time in seconds of each package, in turn. */
    final int[] values;

    private InstallVector(byte[] bytes, int[] values) {
        this.bytes = bytes;
        this.values = values;
    }

    /** Reads what ProtoWriter wrote; IllegalArgumentException when the bytes are not an install vector. */
    static InstallVector parse(byte[] bytes) {
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int version = in.readInt32();
            int count = in.readInt32();
            if (version != 6 || count < 0 || count > bytes.length) {
                throw new IllegalArgumentException("Not an install vector");
            }
            int[] values = new int[count * 2];
            for (int i = 0; i < values.length; i++) {
                values[i] = in.readSInt32();
            }
            return new InstallVector(bytes, values);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    byte[] toBytes() {
        return bytes;
    }
}

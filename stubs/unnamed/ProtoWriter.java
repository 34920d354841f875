// Stand-in for the ad library's protobuf writer, handing on to protobuf's CodedOutputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

final class ProtoWriter {
    private final CodedOutputStream out;

    private ProtoWriter(CodedOutputStream out) {
        this.out = out;
    }

    static ProtoWriter newInstance(OutputStream stream) {
        return new ProtoWriter(CodedOutputStream.newInstance(stream));
    }

    /** A count or version, as a varint. */
    void writeInt(int value) throws IOException {
        out.writeInt32NoTag(value);
    }

    /** A value that may be negative, zigzag-encoded. */
    void writeValue(int value) throws IOException {
        out.writeSInt32NoTag(value);
    }

    void flush() throws IOException {
        out.flush();
    }
}

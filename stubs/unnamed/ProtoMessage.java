// Stand-in for the ad library's protocol messages: numbered fields written and read with protobuf's coded streams.
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** Field values: String, Boolean, Number (varint), ByteString or a nested ProtoMessage; read ones are Long or ByteString. */
public class ProtoMessage implements Session {
    final Map<Integer, Object> fields;
    private final Builder builder;

    ProtoMessage(Builder builder) {
        this.builder = builder;
        this.fields = builder.fields;
    }

    @Override
    public final Builder edit() {
        return builder.copy();
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        try {
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                int number = field.getKey();
                Object value = field.getValue();
                if (value instanceof String) {
                    coded.writeString(number, (String) value);
                } else if (value instanceof Boolean) {
                    coded.writeBool(number, (Boolean) value);
                } else if (value instanceof Number) {
                    // Every Number, a Float or Double included, goes out as an int64 varint with
                    // its fraction cut off, where a protobuf message writes float and double
                    // fields as fixed 32- and 64-bit values.
                    coded.writeInt64(number, ((Number) value).longValue());
                } else if (value instanceof ByteString) {
                    coded.writeBytes(number, (ByteString) value);
                } else {
                    coded.writeByteArray(number, ((ProtoMessage) value).toByteArray());
                }
            }
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e); // writing to memory does not fail
        }
        return out.toByteArray();
    }

    /** The fields of a serialised message: varints as Long, length-delimited ones as ByteString, others skipped. */
    static Map<Integer, Object> read(byte[] bytes) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        Map<Integer, Object> fields = new TreeMap<>();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                fields.put(WireFormat.getTagFieldNumber(tag), in.readInt64());
            } else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                fields.put(WireFormat.getTagFieldNumber(tag), in.readBytes());
            } else {
                // Fixed 32- and 64-bit fields are dropped here, where a protobuf parser keeps them
                // as known or unknown fields.
                in.skipField(tag);
            }
        }
        return fields;
    }

    public static class Builder implements Cloneable {
        Map<Integer, Object> fields = new TreeMap<>();

        final void set(int number, Object value) {
            fields.put(number, value);
        }

        final Builder copy() {
            try {
                Builder copy = (Builder) clone();
                copy.fields = new TreeMap<>(fields);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public ProtoMessage build() {
            return new ProtoMessage(copy());
        }
    }

    /** A builder of a request message, whose field 1 holds the client parameters. */
    public static class WithParams extends Builder {
        public final void fillParams(ClientProtos.ParamsBuilder params) {
            set(1, params);
        }
    }
}

// Stand-in for the okio Buffer OkHttp writes ALPN names into (length byte, then the name).
package unnamed;

import okio.Buffer;

public final class ProtocolBuffer {
    private final Buffer buffer = new Buffer();
    public long length;

    public void writeLength(int length) {
        buffer.writeByte(length);
        this.length = buffer.size();
    }

    public void writeString(String value) {
        buffer.writeUtf8(value);
        this.length = buffer.size();
    }

    public byte[] toBytes(long count) {
        try {
            return buffer.readByteArray(count);
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
    }
}

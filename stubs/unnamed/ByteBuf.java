// Stand-in for okio's Buffer as okhttp's percent decoder uses it.
package unnamed;

import okio.Buffer;

public final class ByteBuf {
    public final Buffer buffer = new Buffer();

    public void writeUtf8Range(String text, int start, int end) {
        buffer.writeUtf8(text, start, end);
    }

    public void writeByte(int b) {
        buffer.writeByte(b);
    }

    public void writeUtf8CodePoint(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
    }

    public String readUtf8() {
        return buffer.readUtf8();
    }

    public void writeUtf8(String text) {
        buffer.writeUtf8(text);
    }

    public boolean exhausted() {
        return buffer.exhausted();
    }

    /**
     * An empty buffer gives IllegalStateException here, while okio's Buffer throws EOFException.
     */
    public byte readByte() {
        try {
            return buffer.readByte();
        } catch (java.io.EOFException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for okio's ByteString as GeneralUtils reads it (public data, size, base64).
package unnamed;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String base64() {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}

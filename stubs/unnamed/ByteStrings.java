// Stand-in for two names: okio's ByteString factory (`of`, a copy) and the type of Compose's Composer.Empty marker.
package unnamed;

public final class ByteStrings implements Sentinel, SlotMarker {
    ByteStrings() {
    }

    public static ByteString of(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

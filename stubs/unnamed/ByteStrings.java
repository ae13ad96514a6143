// Stand-in for two names: okio's ByteString factory (`of`) and the type of Compose's Composer.Empty marker.
package unnamed;

import okio.ByteString;

public final class ByteStrings implements Sentinel, SlotMarker {
    ByteStrings() {
    }

    public static ByteString of(byte[] bytes) {
        return ByteString.of(bytes, 0, bytes.length);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

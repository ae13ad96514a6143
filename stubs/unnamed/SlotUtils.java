// Stand-in for kotlinx.coroutines' shared-flow buffer helpers (NO_VALUE marker, setBufferAt).
package unnamed;

public final class SlotUtils {
    public static final Object EMPTY = new Object();

    public static void clearSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & buffer.length - 1] = value;
    }
}

// Stand-in for camera-pipe's OutputStream.OutputType value class (value, equality test hasValue).
package unnamed;

public class StreamSpecOption {
    public long value;

    public static boolean hasValue(long value, long other) {
        return value == other;
    }
}

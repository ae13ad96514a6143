// Stand-in for camera-pipe's OutputStream.StreamUseCase value class (value, equality test hasValue).
package unnamed;

public class StreamUseCaseOption {
    public long value;

    public static boolean hasValue(long value, long other) {
        return value == other;
    }
}

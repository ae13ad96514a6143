// Stand-in for camera-pipe's DurationNs value class (nanos, compare).
package unnamed;

public final class NanoDuration {
    public final long nanos;

    public NanoDuration(long nanos) {
        this.nanos = nanos;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}

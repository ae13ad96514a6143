// Stand-in for Compose ui's ContentCaptureSessionCompat wrapper (merged lambda class); only constructed here.
package unnamed;

public final class BiTask {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BiTask(Object first, Object second, byte kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}

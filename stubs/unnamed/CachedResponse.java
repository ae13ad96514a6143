// Stand-in for kotlin.Pair under a renamed name (first, second).
package unnamed;

public final class CachedResponse {
    public final Object first;
    public final Object second;

    public CachedResponse(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

// Stand-in for Kotlin's Pair.
package unnamed;

public final class m22 {
    public final Object first;
    public final Object second;

    public m22(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

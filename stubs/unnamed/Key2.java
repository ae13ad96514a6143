// Stand-in for a Compose composition-local key built from a default factory; no job reaches it.
package unnamed;

public final class Key2 {
    public final Object defaultFactory;
    public final byte kind;

    public Key2(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}

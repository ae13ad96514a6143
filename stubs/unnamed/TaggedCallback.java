// Stand-in for a merged library callback lambda (DisposableEffect result); only constructed here.
package unnamed;

public final class TaggedCallback {
    public final Object captured;
    public final byte kind;

    public TaggedCallback(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }
}

// Stand-in for an R8-merged library lambda keyed by a byte; no job reaches it.
package unnamed;

public final class TaggedLambda {
    public final Object target;
    public final byte kind;

    public TaggedLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}

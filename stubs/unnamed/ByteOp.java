// Stand-in for an R8-merged library operation keyed by a byte; no job reaches it.
package unnamed;

public final class ByteOp {
    public final byte kind;

    public ByteOp(byte kind) {
        this.kind = kind;
    }
}

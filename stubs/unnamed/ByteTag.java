// Stand-in for an R8-merged library class keyed by a byte; no job reaches it.
package unnamed;

public class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}

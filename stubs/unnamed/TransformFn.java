// Stand-in for camera-pipe's metadata transform function (R8-merged, kind byte); no job reaches it.
package unnamed;

public final class TransformFn {
    public final byte kind;

    public TransformFn(byte kind) {
        this.kind = kind;
    }
}

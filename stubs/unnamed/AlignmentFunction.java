// Stand-in for foundation's Arrangement alignment lambda (the function passed to spacedBy); inert.
package unnamed;

public final class AlignmentFunction {
    public final byte kind;

    public AlignmentFunction(byte kind) {
        this.kind = kind;
    }
}

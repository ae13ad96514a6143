// Stand-in for MeasuredNode's observeReads lambda (kind 9: re-read the active item); nothing to re-read here.
package unnamed;

public final class ObserveBlock implements Clock {
    public final Object owner;
    public final byte kind;

    public ObserveBlock(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}

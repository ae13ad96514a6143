// Stand-in for DrawingNode's cache-building lambda (kind 12: run the cache block); no draw block exists here.
package unnamed;

public final class CapturedBlock implements Clock {
    public final Object owner;
    public final Object scope;
    public final byte kind;

    public CapturedBlock(Object owner, Object scope, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for a merged library completion handler; plain here.
package unnamed;

public final class MergedHandler implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MergedHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        return kotlin.Unit.INSTANCE;
    }
}

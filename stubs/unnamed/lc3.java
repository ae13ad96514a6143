// Stand-in for kotlin.Unit (lc3.a is Unit.INSTANCE).
package unnamed;

public final class lc3 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

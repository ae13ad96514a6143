// Stand-in for Modifier.Companion and Kotlin's Intrinsics.areEqual, as AuthScreenLambda names them.
package unnamed;

public final class Common {
    public static final EmptyUiModifier EMPTY_MODIFIER = new EmptyUiModifier();

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

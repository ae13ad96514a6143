// Stand-in for Modifier.Companion, as AuthScreenLambda names it.
package unnamed;

public final class Common {
    public static final EmptyUiModifier EMPTY_MODIFIER = new EmptyUiModifier();
}

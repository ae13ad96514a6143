// Stand-in for Compose UI's Modifier.Companion, as AuthScreenLambda's selection modifier returns it.
package unnamed;

public final class NoModifier {
    public static final EmptyUiModifier INSTANCE = Common.EMPTY_MODIFIER;
}

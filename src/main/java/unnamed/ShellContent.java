package unnamed;

/** The content slot the auth shell is handed (AuthScreenLambda kind 7); the sign-in screen draws no content of its own in it. */
public final class ShellContent implements ContentModifier {
    public final AppContainer container;
    public final byte kind;

    public ShellContent(AppContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}

// Stand-in for Compose UI's Modifier.Companion (the empty modifier): folding returns initial, joining returns other.
package unnamed;

public final class EmptyUiModifier implements UiModifier {
    @Override
    public Object a(ContentModifier operation, Object initial) {
        return initial;
    }

    @Override
    public boolean b(ApiProvider predicate) {
        return true;
    }

    @Override
    public sr1 c(sr1 other) {
        return other;
    }
}

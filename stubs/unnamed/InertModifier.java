// Stand-in for Compose UI's modifier elements and CombinedModifier: a value that only remembers what it joins.
package unnamed;

public class InertModifier implements UiModifier {
    public final sr1 outer;
    public final sr1 inner;

    public InertModifier(sr1 outer, sr1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static InertModifier of(sr1 outer, sr1 inner) {
        return new InertModifier(outer, inner);
    }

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
        return of(this, other);
    }
}

// Stand-in for a named value holder; inert.
package unnamed;

public final class NamedValue {
    public final String name;
    public final ValueDelegate delegate;

    public NamedValue(String name, ValueDelegate delegate) {
        this.name = name;
        this.delegate = delegate;
    }
}

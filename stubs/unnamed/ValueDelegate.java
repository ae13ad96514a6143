// Stand-in for a delegate over a ValueSource; inert.
package unnamed;

public final class ValueDelegate {
    public final ValueSource source;

    public ValueDelegate(ValueSource source) {
        this.source = source;
    }
}

// Stand-in for Compose's CompositionLocal: a key the composer serves through consume/current, with a default.
package unnamed;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The holder for a provided value. */
    public ValueHolder updatedStateOf(ProvidedValue provided, ValueHolder previous) {
        return new LazyStateSource(provided.value);
    }
}

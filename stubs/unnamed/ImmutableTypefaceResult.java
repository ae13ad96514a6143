// Stand-in for Compose's TypefaceResult.Immutable.
package unnamed;

public class ImmutableTypefaceResult implements TypefaceResultState {
    public final Object value;

    public ImmutableTypefaceResult(Object value) {
        this.value = value;
    }
}

// Stand-in for Compose's TypefaceDirtyTrackerLinkedList (result, next, current typeface).
package unnamed;

public class TypefaceTracker {
    public final TypefaceResultState result;
    public final TypefaceTracker next;
    public final Object typeface;

    public TypefaceTracker(TypefaceResultState result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        // Null for any result that is not an ImmutableTypefaceResult in this stub; Compose reads
        // the value from every result.
        this.typeface = result instanceof ImmutableTypefaceResult ? ((ImmutableTypefaceResult) result).value : null;
    }
}

// Stand-in for the CompositionLocal key MeasuredNode reads.
package unnamed;

public final class NodeKey {
    public static final Object KEY = new Object();
}

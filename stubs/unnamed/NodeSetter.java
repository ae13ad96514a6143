// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetModifier...); layout is inert, so they do nothing.
package unnamed;

public final class NodeSetter {
    public static final NodeSetter INSTANCE = new NodeSetter();
}

// Stand-in for ComposeUiNode's setters and Alignment.Top (aliases used by ScreenContent); inert.
package unnamed;

public final class ComposeLayout {
    /**
     * Each setter is one shared inert instance, while ComposeUiNode's setters each write their own
     * property.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.INSTANCE;
    public static final NodeSetter setLocals = NodeSetter.INSTANCE;
    public static final NodeSetter setKeyHash = NodeSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.INSTANCE;
    public static final Object topAlignment = new Object();

    public static final NodeSetter KEY_PLACEHOLDER = NodeSetter.INSTANCE;
    public static final NodeSetter KEY_REQUEST = NodeSetter.INSTANCE;
    public static final NodeSetter KEY_ALIGNMENT = NodeSetter.INSTANCE;
    public static final NodeSetter KEY_HASH = NodeSetter.INSTANCE;
}

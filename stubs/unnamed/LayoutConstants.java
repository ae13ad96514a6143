// Stand-in for Alignment.Start/CenterHorizontally and the ComposeUiNode setters, under both names the UI files use.
package unnamed;

public final class LayoutConstants {
    public static final HorizontalAlignment startAlignment = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment centerAlignment = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment START = startAlignment;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerAlignment;
    /**
     * Every setter is the same NodeSetter, unlike ComposeUiNode, whose setters each set a
     * different property.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.INSTANCE;
    public static final NodeSetter setLocalScope = NodeSetter.INSTANCE;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.INSTANCE;
    public static final NodeSetter setModifier = NodeSetter.INSTANCE;
    public static final NodeSetter SET_POLICY = NodeSetter.INSTANCE;
    public static final NodeSetter SET_LOCALS = NodeSetter.INSTANCE;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.INSTANCE;
    public static final NodeSetter SET_MODIFIER = NodeSetter.INSTANCE;
    public static final HorizontalAlignment CENTER = centerAlignment;
}

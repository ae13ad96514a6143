// Stand-in for Compose animation's scale-transition helpers; plain here.
package unnamed;

public final class AnimationHelpers {
    public static final long CENTER_OFFSET = 0x3F0000003F000000L;

    public static float horizontalFraction(GraphicsLayerState state, float value) {
        return value;
    }

    public static float verticalFraction(GraphicsLayerState state, float value) {
        return value;
    }
}

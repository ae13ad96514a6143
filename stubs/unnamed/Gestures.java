// Stand-in for foundation's pointerInput modifier that consumes touches; inert.
package unnamed;

public final class Gestures {
    public static UiModifier consumeTouches(sr1 modifier, Object key, TouchBlocker block) {
        return InertModifier.of(modifier, null);
    }
}

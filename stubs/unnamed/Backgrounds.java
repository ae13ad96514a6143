// Stand-in for foundation's background(color, shape) modifier; inert.
package unnamed;

public final class Backgrounds {
    public static UiModifier background(sr1 modifier, long color, Object shape) {
        return InertModifier.of(modifier, null);
    }
}

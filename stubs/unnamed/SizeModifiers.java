// Stand-in for foundation's sizeIn modifier; inert.
package unnamed;

public final class SizeModifiers {
    public static UiModifier sizeIn(sr1 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return InertModifier.of(modifier, null);
    }
}

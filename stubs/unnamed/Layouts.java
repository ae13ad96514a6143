// Stand-in for foundation's size and padding modifiers; inert values.
package unnamed;

public final class Layouts {
    public static final FillModifier fillMaxSize = new FillModifier();
    public static final FillModifier fillMaxWidth = new FillWidthModifier();
    public static final FillModifier fillMaxHeight = new FillModifier();

    /**
     * The size and padding arguments are ignored, where Compose chains a sizing or padding
     * element.
     */
    public static Alignment height(sr1 modifier, float height) {
        return InertModifier.of(modifier, null);
    }

    public static Alignment width(sr1 modifier, float width) {
        return InertModifier.of(modifier, null);
    }

    public static UiModifier padding(sr1 modifier, float start, float top, float end, float bottom) {
        return InertModifier.of(modifier, null);
    }

    public static UiModifier paddingSymmetric(sr1 modifier, float horizontal, float vertical) {
        return InertModifier.of(modifier, null);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static final VerticalArrangement DEFAULT_ARRANGEMENT = new SpacedArrangement(0.0F, true, null);

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

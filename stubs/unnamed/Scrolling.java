// Stand-in for foundation's verticalScroll and rememberScrollState; the root view scrolls instead.
package unnamed;

public final class Scrolling {
    public static Alignment verticalScroll(sr1 modifier, Object state) {
        return InertModifier.of(modifier, null);
    }

    public static Object rememberScrollState(ComposerScope composer) {
        return null;
    }
}

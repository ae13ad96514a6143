// Stand-in for Compose's modifier materialize step (Delay); modifiers are inert, so it returns them as given.
package unnamed;

public final class Delay {
    public static Alignment resolveAlignment(ComposerScope composer, Alignment alignment) {
        return alignment;
    }
}

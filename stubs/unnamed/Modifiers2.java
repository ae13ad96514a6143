// Stand-in for Compose's Updater.set and applying the compound key hash; layout is inert, so they do nothing.
package unnamed;

public final class Modifiers2 {
    public static void setProperty(NodeSetter setter, ComposerScope composer, Object value) {
    }

    public static void applyPending(ComposerScope composer) {
    }

    public static void set(NodeSetter setter, ComposerScope composer, Object value) {
    }

    public static void commit(ComposerScope composer) {
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void observeReads(UiNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}

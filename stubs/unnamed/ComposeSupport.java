// Stand-in for Compose's rememberComposableLambda, material3's Card and a collapsible section (a toggle button, then
// the content while expanded).
package unnamed;

public final class ComposeSupport {
    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposerScope composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerMarkers.empty) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda) lambda).block = block;
        return (ComposableLambda) lambda;
    }

    /**
     * Only the content runs, and the modifier and outlined flag are ignored, while material3's
     * Card draws a shaped surface around it.
     */
    public static void screenContainer(sr1 modifier, boolean outlined, ContentLambda content, ComposerScope composer, int changed, int defaults) {
        content.invoke(null, composer, 6);
    }

    public static void collapsibleSection(int changed, ContentLambda content, ActionCallback onToggle, ComposerScope composer, Object title,
            boolean expanded) {
        ContentGroupMerge.button(title != null ? title.toString() : "Other ways to sign in", onToggle, true, composer);
        composer.startReplaceGroup(expanded ? -1 : -2);
        if (expanded) {
            content.invoke(null, composer, 6);
        }
        composer.endGroup(false);
    }

    /** Float.VectorConverter; inert. */
    public static final Object floatConverter = new Object();
}

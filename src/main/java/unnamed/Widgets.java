package unnamed;

/**
 * The app's buttons and card shape, as the screens call them.
 */
public final class Widgets {
    public static final CornerShape CARD_SHAPE = new CornerShape(14.0F);

    public static void primaryButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        ContentGroupMerge.primaryButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void outlinedButton(String label, Clock onClick, sr1 modifier, boolean enabled, ComposerScope composer, int changed, int defaults) {
        ContentGroupMerge.outlinedButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void textButton(String label, Clock onClick, sr1 modifier, boolean enabled, boolean emphasis, ComposerScope composer, int changed,
            int defaults) {
        ContentGroupMerge.textButton(label, onClick, modifier, enabled, emphasis, composer, changed, defaults);
    }
}

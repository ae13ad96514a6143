// Stand-in for Compose's materializeModifier, as AuthScreenLambda names it; modifiers are inert, so it returns its argument.
package unnamed;

public final class Materializer {
    public static UiModifier materialize(ComposerScope composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static final ItemRenderer itemRenderer = new ItemRenderer();
}

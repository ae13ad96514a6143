// Stand-in for Compose's materializeModifier; modifiers are inert, so it returns its argument.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(ComposerScope composer, UiModifier modifier) {
        return modifier;
    }
}

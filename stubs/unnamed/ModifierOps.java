// Stand-in for Modifier.then; modifiers are inert.
package unnamed;

public final class ModifierOps {
    public static UiModifier then(sr1 modifier, ApiProvider element) {
        return InertModifier.of(modifier, null);
    }
}

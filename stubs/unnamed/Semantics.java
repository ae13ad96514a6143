// Stand-in for Compose UI's semantics modifier; inert.
package unnamed;

public final class Semantics {
    public static UiModifier semantics(sr1 modifier, boolean mergeDescendants, ApiProvider properties) {
        return InertModifier.of(modifier, null);
    }
}

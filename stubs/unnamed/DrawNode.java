// Stand-in for Compose's DrawModifierNode plus the Modifier.Node lifecycle callbacks it overrides.
package unnamed;

public interface DrawNode {
    void draw(DrawingScope scope);

    default void onDetach() {
    }

    default void onReset() {
    }

    default void onAbort() {
    }

    default void onRemeasured() {
    }

    default void onLayoutChanged() {
    }
}

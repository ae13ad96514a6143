// Stand-in for Compose's FocusTargetNode (built from focusability, an onFocusChange callback and defaults mask).
package unnamed;

public class TransitionItem extends UiNode {
    public final int focusability;
    public final Object onFocusChange;

    public TransitionItem(int focusability, Object onFocusChange, int defaults) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    public boolean isAttached;
    public ModifierNodeBase node;

    public void invalidate() {
    }

    /**
     * Always Inactive in this stub, while Compose's FocusTargetNode reports its current focus
     * state.
     */
    public FocusStatus focusState() {
        return FocusStatus.Inactive;
    }

    public static Object resolve(Object target) {
        return target;
    }

    public boolean test(int index) {
        return false;
    }
}

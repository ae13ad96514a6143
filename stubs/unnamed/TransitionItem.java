// Stand-in for Compose's FocusTargetNode (built from focusability, an onFocusChange callback and defaults mask).
package unnamed;

public class TransitionItem extends UiNode {
    public final int focusability;
    public final Object onFocusChange;

    public TransitionItem(int focusability, Object onFocusChange, int defaults) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }
}

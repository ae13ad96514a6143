// Stand-in for Compose ui's FocusOwnerImpl (active target, root target, focus reset).
package unnamed;

public class FocusOwnerState {
    public TransitionItem rootTarget;

    public TransitionItem activeTarget() {
        return null;
    }

    public void resetFocus() {
    }
}

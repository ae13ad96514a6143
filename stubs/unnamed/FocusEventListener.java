// Stand-in for Compose ui's FocusEventModifierNode.
package unnamed;

public interface FocusEventListener {
    void onFocusEvent(FocusStatus state);
}

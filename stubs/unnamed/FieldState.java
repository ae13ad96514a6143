// Stand-in for Compose foundation's LegacyTextFieldState (focus, value, layout).
package unnamed;

public class FieldState {
    /**
     * A plain field here; in Compose, the focus flag is snapshot state that recomposition
     * observes.
     */
    public boolean focused;
    public FieldValue value = new FieldValue();
    public LayoutResultHolder layoutResult;

    public boolean hasFocus() {
        return focused;
    }

    public FieldValue getValue() {
        return value;
    }

    public ImeActionHost actionHost = new ImeActionHost();
    public KeyboardController keyboardController;

    public boolean isFocused() {
        return focused;
    }
}

// Stand-in for Compose foundation's text field semantics node (selection, state, IME options, focus).
package unnamed;

/**
 * Its copy, cut, paste and selectAll do nothing here, unlike Compose's.
 */
public class TextFieldNode extends UiNode {
    public TextSelection selectionManager = new TextSelection();
    public FieldState fieldState = new FieldState();
    public ImeOptions imeOptions = new ImeOptions();
    public FocusRequest focusRequester = new FocusRequest();

    public static class TextSelection {
        public void copy(boolean cancelSelection) {
        }

        public void cut(boolean cancelSelection) {
        }

        public void paste() {
        }

        public void selectAll() {
        }
    }

    public static class ImeOptions {
        public int imeAction;
    }
}

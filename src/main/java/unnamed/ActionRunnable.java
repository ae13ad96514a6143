/*
 * Runs one text-field action against the owning TextFieldNode, chosen by a mode byte fixed at
 * construction. run reads the mode and owner once and then switches. The actions are a refresh
 * through NodeUpdates, copy, cut, paste and select-all on the node's selectionManager, the node's
 * configured IME action, or focus handling.
 */
package unnamed;

import kotlin.Unit;

/**
 * Modes 0 and 4 refresh the node and return Unit. Modes 1, 2, 3, 5 and 6 act on the field and
 * return TRUE. Any other mode handles focus.
 */
public final class ActionRunnable implements ActionCallback {
    /**
     * Picks the branch in run. Any value outside 0 to 6 falls through to the focus branch.
     */
    public final byte mode;
    public final TextFieldNode owner;

    public ActionRunnable(TextFieldNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        TextFieldNode node = this.owner;
        switch (currentMode) {
            case 0:
                NodeUpdates.refresh(node);
                return unit;
            case 1:
                node.selectionManager.copy(true);
                return Boolean.TRUE;
            case 2:
                node.selectionManager.cut(true);
                return Boolean.TRUE;
            case 3:
                node.selectionManager.paste();
                return Boolean.TRUE;
            case 4:
                NodeUpdates.refresh(node);
                return unit;
            case 5:
                node.selectionManager.selectAll();
                return Boolean.TRUE;
            case 6:
                ImeActionHost actionHost = node.fieldState.actionHost;
                // Performs the IME action from the node's imeOptions through the keyboard actions
                // reached via fieldState's action host.
                actionHost.handler.keyboardActions.perform(node.imeOptions.imeAction);
                return Boolean.TRUE;
            default:
                FieldState fieldState = node.fieldState;
                FocusRequest focusRequester = node.focusRequester;
                // An unfocused field requests focus. A focused field instead asks its keyboard
                // controller to show, and does nothing when that controller is null.
                if (!fieldState.isFocused()) {
                    FocusRequest.request(focusRequester);
                } else {
                    KeyboardController keyboardController = fieldState.keyboardController;
                    if (keyboardController != null) {
                        ((KeyboardControllerImpl) keyboardController).show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}

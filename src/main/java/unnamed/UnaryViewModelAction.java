/*
 * Binds a PairingViewModel as the receiver and, when applied to newly typed text, writes that text
 * into the view state's code input. The state flow is updated with a compare-and-set loop.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UnaryViewModelAction extends BoundCallable implements StateFlowLike {
    public final byte caseId;

    public UnaryViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object value) {
        // Case 4: onCodeChange(text) keeps the typed code and drops its last error.
        String text = (String) value;
        MutableStateFlow viewState = ((PairingViewModel) this.receiver).mutableState;
        // Each pass rebuilds from the freshly read state and retries until the write lands, so a
        // concurrent change to another slot is not lost.
        while (true) {
            Object current = viewState.getValue();
            ViewState state = (ViewState) current;
            CodeInput input = state.codeInput;
            // With no code entry on screen there is nothing to update, so the state is left as it
            // is.
            if (input == null) {
                return Unit.INSTANCE;
            }
            // Mask 3071 is 2048 + 1023 and sets every keep bit except 1024, so only codeInput
            // takes the new value; its alternate mode carries over.
            ViewState next = ViewState.copy(state, null, false, null, false, null, false, null, null, null, new CodeInput(input.alternateMode, text, null), 0, 3071);
            if (viewState.compareAndSet(current, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}

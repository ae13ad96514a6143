/*
 * Passes the result of the scan screen's launcher to the pairing view model. A PermissionResult
 * finishes single sign-on with its Intent data. A Boolean true starts verification. Anything else,
 * such as a denied permission, marks the camera permission as needed in the view state so the
 * screen asks again.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScanResultHandler implements StateFlowLike {
    public final PairingViewModel viewModel;
    public final byte kind;

    public ScanResultHandler(PairingViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 28: with camera access the scan starts; without it the screen asks again. The sign-in
        // browser's result finishes single sign-on.
        if (value instanceof PermissionResult) {
            viewModel.finishSingleSignOn(((PermissionResult) value).data);
            return Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(value)) {
            viewModel.startVerification();
            return Unit.INSTANCE;
        }
        MutableStateFlow viewState = viewModel.mutableState;
        // The compare-and-set loop retries from the latest value until its update applies, so a
        // state change made in between is not lost.
        while (true) {
            Object current = viewState.getValue();
            ViewState next = ViewState.copy((ViewState) current, null, false, null, false, null, false, null, CameraPermission.NEEDED, null, null, 0, 3839);
            if (viewState.compareAndSet(current, next)) {
                return Unit.INSTANCE;
            }
        }
    }
}

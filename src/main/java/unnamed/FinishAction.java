package unnamed;

import kotlin.Unit;

public final class FinishAction implements ActionCallback {
    public final PairingViewModel viewModel;
    public final Clock onFinish;
    public final byte kind;

    public FinishAction(PairingViewModel viewModel, Clock onFinish, byte kind) {
        this.viewModel = viewModel;
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        // Back to sign-in: the temporary-password notice is dismissed and the form starts afresh.
        onFinish.invoke();
        viewModel.clearState();
        return Unit.INSTANCE;
    }
}

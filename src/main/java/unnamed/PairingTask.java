/*
 * A resumable pairing step run from a coroutine. Kind 0 claims the scanned code through the view
 * model; any other kind runs verifyCode on the same URL. copy keeps the view model, URL and kind
 * and swaps only the continuation, so a restarted task repeats the same step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Pairing steps after a tap: 0 claims the scanned code, 1 checks the approved session's account. */
public final class PairingTask extends ViewModelTask {
    public final PairingViewModel viewModel;
    public final ServerUrl url;
    public final byte kind;

    public PairingTask(PairingViewModel viewModel, ServerUrl url, Continuation continuation, byte kind) {
        super(continuation);
        this.viewModel = viewModel;
        this.url = url;
        this.kind = kind;
    }

    @Override
    protected ViewModelTask copy(Continuation completion) {
        return new PairingTask(this.viewModel, this.url, completion, this.kind);
    }

    @Override
    protected Object call(Continuation continuation) {
        // Only 0 selects claim; 1 and every other byte fall through to verifyCode.
        if (this.kind == 0) {
            return this.viewModel.claim(this.url, continuation);
        }
        return this.viewModel.verifyCode(this.url, continuation);
    }
}

/*
 * A restartable coroutine task that captures a view model, server URL, claim response and claim
 * key. When run, it passes them to PairingViewModel.pollClaim.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** After the user confirms the account: polls the claim until it is approved. */
public final class ClaimTask extends ViewModelTask {
    public final PairingViewModel viewModel;
    public final ServerUrl url;
    public final ClaimResponse claim;
    public final ClaimKey key;
    public final byte kind;

    public ClaimTask(PairingViewModel viewModel, ServerUrl url, ClaimResponse claim, ClaimKey key, Continuation continuation, byte kind) {
        super(continuation);
        this.viewModel = viewModel;
        this.url = url;
        this.claim = claim;
        this.key = key;
        this.kind = kind;
    }

    /**
     * Rebuilds the task around the new continuation with the same captured values, so every start
     * polls with identical arguments.
     */
    @Override
    protected ViewModelTask copy(Continuation completion) {
        return new ClaimTask(this.viewModel, this.url, this.claim, this.key, completion, this.kind);
    }

    @Override
    protected Object call(Continuation continuation) {
        return this.viewModel.pollClaim(this.url, this.claim, this.key, continuation);
    }
}

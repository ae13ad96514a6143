/*
 * Starts single sign-on for a pairing view model as a ViewModelTask: call hands the view model and
 * server config to SignInTasks.startSingleSignOn with the running continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Single sign-on: builds the provider's browser request for the screen to open. */
public final class DeviceTask extends ViewModelTask {
    public final PairingViewModel viewModel;
    public final AuthServerConfig config;
    public final byte kind;

    public DeviceTask(PairingViewModel viewModel, AuthServerConfig config, Continuation continuation, byte kind) {
        super(continuation);
        this.viewModel = viewModel;
        this.config = config;
        this.kind = kind;
    }

    /**
     * Gives a new task for another continuation with the same view model, config and kind; call
     * never reads kind.
     */
    @Override
    protected ViewModelTask copy(Continuation completion) {
        return new DeviceTask(this.viewModel, this.config, completion, this.kind);
    }

    @Override
    protected Object call(Continuation continuation) {
        return SignInTasks.startSingleSignOn(this.viewModel, this.config, continuation);
    }
}

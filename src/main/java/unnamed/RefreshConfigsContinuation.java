/*
 * Continuation holding the suspended state of TunnelViewModel.refreshConfigs so the call can
 * resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshConfigsContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelBits;
    public Object stateOwner;
    public final TunnelViewModel delegate;

    public RefreshConfigsContinuation(TunnelViewModel tunnelViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = tunnelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resume result and sets the sign bit of labelBits, then re-enters
        // refreshConfigs with a null first argument.
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.refreshConfigs(null, this);
    }
}

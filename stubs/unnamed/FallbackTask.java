// Stand-in for the sheet's partial-expand action lambda; a no-op here.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FallbackTask implements ActionCallback {
    public final TransitionState state;
    public final CoroutineScope scope;
    public final byte kind;

    public FallbackTask(TransitionState state, CoroutineScope scope, byte kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return Boolean.TRUE;
    }
}

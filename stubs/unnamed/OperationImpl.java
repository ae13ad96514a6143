// Stand-in for the unidentified operation SuspendInvokeContinuation awaits: a thin wrapper over a kotlinx Deferred whose await takes the continuation explicitly.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class OperationImpl {
    private final Deferred<?> deferred;

    public OperationImpl(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    public Object await(Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}

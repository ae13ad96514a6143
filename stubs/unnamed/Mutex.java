// Stand-in for kotlinx.coroutines' sync.Mutex under its unimported name: lock(continuation)/unlock(owner) with the continuation passed explicitly, on a real Mutex.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexKt;

public final class Mutex {
    public final kotlinx.coroutines.sync.Mutex delegate = MutexKt.Mutex(false);

    public Object lock(Object continuation) {
        return delegate.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        delegate.unlock(owner);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** The signed-in generation's work scope (ShellState.session): home's work runs in it and ends with it. */
public final class UserSession implements CoroutineScope {
    public final Job job = SupervisorKt.SupervisorJob(null);
    public final CoroutineContext context = this.job.plus(Dispatchers.getMain());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public final void close() {
        CoroutineScopeKt.cancel(this, null);
    }
}

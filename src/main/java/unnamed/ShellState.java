package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * One shell generation: its number, whether signed in, and the work scope closed when the next
 * generation replaces it.
 */
public final class ShellState {
    public final int generation;
    public final boolean ready;
    public final Session session = new Session();

    public ShellState(int generation, boolean ready) {
        this.generation = generation;
        this.ready = ready;
    }

    @Override
    public final String toString() {
        return "ShellState(generation=" + this.generation + ", ready=" + this.ready + ")";
    }

    public static final class Session implements CoroutineScope {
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
}

// Stand-in for kotlinx.coroutines' yield() as compiled code calls it, with the continuation passed explicitly.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

public final class SchedulerUtils {
    public static Object yieldControl(Object continuation) {
        return YieldKt.yield((Continuation) continuation);
    }
}

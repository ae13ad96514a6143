// Stand-in for kotlinx.coroutines' delay with its continuation spelled out (Delays.delay(ms, cont)).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}

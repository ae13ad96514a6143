// Stand-in for kotlin's ResultKt.throwOnFailure under a renamed name (also for the Failure that SuspendLambda hands on).
package unnamed;

import kotlin.ResultKt;

public final class CoroutineUtils {
    public static void check(Object result) {
        if (result instanceof Failure) {
            throw ResultKt_sneaky.<RuntimeException>rethrow(((Failure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    public static void applyOffset(Object state, long offset) {
    }

    private static final class ResultKt_sneaky {
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static void checkResult(Object result) {
        check(result);
    }

    public static MutableValue stateOf(Object value) {
        return new MutableValue(value);
    }
}

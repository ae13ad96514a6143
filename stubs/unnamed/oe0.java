// Stand-in for kotlin.coroutines' element helpers (F get, J minusKey, L plus) and kotlinx.coroutines' launch with defaults (I), under an obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class oe0 {
    public static pc0 F(pc0 element, qc0 key) {
        return element.getKey() == key ? element : null;
    }

    public static rc0 J(pc0 element, qc0 key) {
        return element.getKey() == key ? null : element;
    }

    public static rc0 L(pc0 element, rc0 context) {
        return context == null ? element : context;
    }

    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static CoroutineContext L(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

// Stand-in for kotlin.coroutines' element helpers: get (F), minusKey (J), plus (L).
package unnamed;

public final class oe0 {
    public static pc0 F(pc0 element, qc0 key) {
        return element.getKey() == key ? element : null;
    }

    public static rc0 J(pc0 element, qc0 key) {
        return element.getKey() == key ? null : element;
    }

    public static rc0 L(pc0 element, rc0 context) {
        return context == null ? element : context;
// Stand-in for kotlinx.coroutines' builders and CoroutineContext helpers under an obfuscated name: I = launch (with defaults), L = context plus.

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    public static CoroutineContext L(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

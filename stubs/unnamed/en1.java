// Stand-in for kotlinx.coroutines' CoroutineScopeKt under its obfuscated name: J = CoroutineScope(context), X = scope.cancel(cause).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class en1 {
    public static gb0 J(CoroutineContext context) {
        return new gb0(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void X(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static w91 x0(be2 rect) {
        w91 rounded = new w91();
        rounded.a = Math.round(rect.a);
        rounded.b = Math.round(rect.b);
        rounded.c = Math.round(rect.c);
        rounded.d = Math.round(rect.d);
        return rounded;
    }
}

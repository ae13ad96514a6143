// Stand-in for kotlin.coroutines' context plus (plusElement); plain here.
package unnamed;

public final class ComposeUtils {
    public static Object plusElement(Object context, Object element) {
        return context;
    }

    // kotlinx.coroutines launch under its renamed name; mask bits 1 and 2 take the default context and start.
    public static kotlinx.coroutines.Job launchCoroutine(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    public static Object getOrDefaultValue(Request request, Object key) {
        return null;
    }
}

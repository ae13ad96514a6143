// Stand-in for kotlin.coroutines' context plus (plusElement); plain here.
package unnamed;

public final class ComposeUtils {
    public static Object plusElement(Object context, Object element) {
        return context;
    }

    public static Object getOrDefaultValue(Request request, Object key) {
        return null;
    }
}

// Stand-in for Compose's PersistentCompositionLocalMap: locals to their value holders (copied on put).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Request {
    public static final Request EMPTY = new Request();
    public final Map<Object, Object> values = new HashMap<>();

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    public Request putValue(Object local, Object holder) {
        Request copy = new Request();
        copy.values.putAll(values);
        copy.values.put(local, holder);
        return copy;
    }
}

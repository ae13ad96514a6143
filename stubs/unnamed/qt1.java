// Stand-in for androidx.collection's MutableScatterMap under its R8 name (g get, m set).
package unnamed;

import java.util.HashMap;

public class qt1 {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}

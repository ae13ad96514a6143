// Stand-in for Kotlin stdlib map builders: mapOf(pairs) (K) and mapCapacity (J).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class tn1 {
    public static Map K(m22[] pairs) {
        LinkedHashMap map = new LinkedHashMap(J(pairs.length));
        for (m22 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static int J(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }
}

// Stand-in for Kotlin stdlib collectionSizeOrDefault (c50.n).
package unnamed;

import java.util.Collection;

public final class c50 {
    public static int n(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static java.util.List O(Object item) {
        return java.util.Collections.singletonList(item);
    }
}

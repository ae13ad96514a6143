// Stand-in for androidx.lifecycle MutableCreationExtras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableExtras extends CreationExtras {
    public final Map map = new LinkedHashMap();

    /**
     * Ignores initial, unlike AndroidX, which copies its entries.
     */
    public MutableExtras(CreationExtras initial) {
    }
}

// Stand-in for a key-value store keyed by toggles.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueStore {
    public final Map map = new HashMap();
}

// Stand-in for Kotlin's emptyMap as the layout code names it.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyValues {
    public static final Map EMPTY_MAP = Collections.emptyMap();
}

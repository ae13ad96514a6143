// Stand-in for the scanner's decode hints: none, so frames take the finder-pattern path.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Hints {
    public static final Map DEFAULT_HINTS = Collections.emptyMap();
}

// Stand-in for kotlin.collections.EmptyList under an obfuscated name (ho0.W).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ho0 {
    public static final List W = Collections.emptyList();
}

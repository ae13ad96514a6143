// Stand-in for Compose's composition-trace reader under an R8 name; no job reaches it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class qu1 {
    public static List h(su2 writer, Object first, int group, Object last) {
        return Collections.emptyList();
    }
}

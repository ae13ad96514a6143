// Stand-in for Compose runtime's throwConcurrentModificationException (ru2.e).
package unnamed;

import java.util.ConcurrentModificationException;

public final class ru2 {
    public static void e() {
        throw new ConcurrentModificationException();
    }
}

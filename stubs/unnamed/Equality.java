// Stand-in for Kotlin's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class Equality {
    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

// Stand-in for Kotlin's exhaustive-when failure (NoWhenBranchMatchedException).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenGuard {
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

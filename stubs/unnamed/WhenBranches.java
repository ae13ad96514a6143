// Stand-in for Kotlin's NoWhenBranchMatchedException thrower.
package unnamed;

public final class WhenBranches {
    public static void unmatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

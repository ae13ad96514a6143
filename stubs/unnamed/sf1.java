// Stand-in for Kotlin/Compose throw helpers under an R8 name (a: no when-branch matched, p: illegal state).
package unnamed;

public final class sf1 {
    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}

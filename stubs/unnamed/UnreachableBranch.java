// Stand-in for the compiled Kotlin when-branch report on an enum value no branch names; the caller then returns null.
package unnamed;

import android.util.Log;

public final class UnreachableBranch {
    public static void report() {
        Log.w("UnreachableBranch", "no branch for this value");
    }
}

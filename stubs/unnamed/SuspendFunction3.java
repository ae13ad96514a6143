// Stand-in for Kotlin's Function3 under its compiled name (composable lambdas with a receiver).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3 extends Function3 {
}

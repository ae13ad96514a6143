// Stand-in for Kotlin's Function3 as the compiled code names it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3 {
}

// Stand-in for Kotlin's Function4 as the compiled code names it.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
}

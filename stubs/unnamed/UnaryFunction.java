// Stand-in for Kotlin's Function1 under another compiled name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}

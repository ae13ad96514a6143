// Stand-in for Kotlin's KFunction as a bound function reference is typed.
package unnamed;

import kotlin.reflect.KFunction;

public interface ReferencedFunction extends KFunction {
}

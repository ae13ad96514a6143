// Stand-in for Compose's ComposableLambda interface: a composable body called as (composer, changed) or (receiver, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ContentLambda extends Function2, Function3 {
}

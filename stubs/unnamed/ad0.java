// Stand-in for kotlinx.coroutines' CoroutineScope under its R8 name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ad0 extends CoroutineScope {
}

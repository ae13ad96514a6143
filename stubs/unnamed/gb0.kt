// Stand-in for kotlinx.coroutines' CoroutineScope implementation (ContextScope) under its obfuscated name.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class gb0(override val coroutineContext: CoroutineContext) : CoroutineScope

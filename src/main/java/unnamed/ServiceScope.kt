package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope the tunnel supervisor runs in; it outlives screens. */
class ServiceScope(scope: CoroutineScope) : CoroutineScope by scope

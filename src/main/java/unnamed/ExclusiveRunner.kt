/*
 * Lets only the latest caller wait. Each runExclusively publishes a fresh deferred in the state
 * flow, completes any earlier one with Superseded, and suspends until something completes its own.
 */
package unnamed

import io.prilanor.connect.auth.QrScanResult
import io.prilanor.connect.auth.Superseded
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

class ExclusiveRunner {
    suspend fun scan(): QrScanResult = runExclusively() as QrScanResult

    // Hands the result to the caller waiting now; with none waiting it is dropped.
    fun deliver(result: QrScanResult) {
        _context.value?.complete(result)
    }

    val _context = MutableStateFlow<CompletableDeferred<Any?>?>(null)
    val context: StateFlow<CompletableDeferred<Any?>?> = _context.asStateFlow()

    suspend fun runExclusively(): Any? {
        val owner = CompletableDeferred<Any?>()
        // The new request takes the slot in one step; one still waiting is then released.
        val value = _context.getAndUpdate { owner }
        value?.complete(Superseded)
        try {
            return owner.await()
        } finally {
            // Clears the slot only if it still holds this call's deferred, so a newer waiter is
            // not removed.
            _context.compareAndSet(owner, null)
        }
    }
}

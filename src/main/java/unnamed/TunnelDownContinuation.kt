/*
 * Brings a WireGuard tunnel down while holding the manager's mutex. The first entry stores the
 * manager and its mutex in fields, marks itself invoked and locks, returning COROUTINE_SUSPENDED
 * if it must wait. A resume reads both back from the fields. It then sets the tunnel state to DOWN
 * through GoBackend and, only if that did not throw, records StoppedState. A failed stop is
 * swallowed, the mutex is released on every path, and the result is Unit.
 */
package unnamed

import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TunnelDownContinuation(val tunnelManager: BackendManager, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion) {
    /**
     * Kept in fields because locals do not survive a suspension while waiting for the lock.
     */
    lateinit var mutex: Mutex
    lateinit var backendManager: BackendManager
    /**
     * True once the lock has been requested, so a resume skips straight to the stop.
     */
    var invoked: Boolean = false
    var scope: Any? = null

    override operator fun invoke(value: Any?, completion: Continuation<Unit>?): Any? {
        return (create(completion, value as CoroutineScope) as TunnelDownContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val continuation = TunnelDownContinuation(tunnelManager, completion as Continuation<Any?>?)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        val invoked = this.invoked
        val manager: BackendManager
        val lock: Mutex
        if (invoked) {
            if (!invoked) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            manager = backendManager
            lock = mutex
            CoroutineUtils.check(result)
        } else {
            CoroutineUtils.check(result)
            manager = tunnelManager
            lock = manager.mutex
            this.scope = coroutineScope
            this.mutex = lock
            this.backendManager = manager
            this.invoked = true
            // The instance is the continuation, so a waiting lock resumes it in the invoked branch
            // with the lock held.
            val locked = lock.lock(this)
            if (locked == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        try {
            // Any exception from setState becomes a Failure instead of propagating, so a failed
            // stop still returns Unit.
            val stopResult: Any? = try {
                (manager.backend.value as GoBackend).setState(manager.tunnel, Tunnel.State.DOWN, null)
            } catch (exception: Throwable) {
                Failure(exception)
            }
            if (stopResult !is Failure) {
                // The manager state changes only after a successful stop; on failure it keeps its
                // previous state.
                manager.setState(StoppedState)
            }
        } finally {
            // The lock is released on every path, including when setState throws.
            lock.unlock(null)
        }
        return Unit
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts and stops supervision of a session token by TunnelController2 (status stream and polling).
 */
class TunnelController(@JvmField val delegate: TunnelController2, @JvmField val scope: CoroutineScope) {
    @Volatile
    private var session: TunnelSession? = null

    /** Supervises token, replacing any earlier session. */
    fun start(token: String) {
        session?.job?.cancel()
        val next = TunnelSession(token)
        session = next
        next.job = scope.launch {
            launch { delegate.pollStatus(next) }
            delegate.connect(next)
        }
    }

    /** For the session of id: stop stops its supervision, restart starts it again. */
    fun renewServer(id: String, stop: Boolean, restart: Boolean) {
        val current = session ?: return
        if (current.token != id) return
        if (stop) {
            session = null
            current.job?.cancel()
        }
        if (restart) start(id)
    }

    suspend fun connect(req: TunnelSession) = delegate.connect(req)
}

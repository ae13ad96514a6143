package unnamed

import android.app.Service
import io.prilanor.connect.tunnel.AuditVpnService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Takes the tunnel down (TunnelDownContinuation), then leaves the foreground and stops the service.
 */
class DisconnectRoutine(
    private val service: AuditVpnService,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = service.backend
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            @Suppress("UNCHECKED_CAST")
            TunnelDownContinuation(manager, null).invoke(scope, cont as Continuation<Unit>)
        }
        if (manager.state.value is StoppedState) stopIfIdle(service)
    }

    companion object {
        /** Stops the service unless a later command is still queued on its scope. */
        fun stopIfIdle(service: AuditVpnService) {
            val others = service.scope.coroutineContext[Job]?.children?.count() ?: 0
            if (others <= 1) {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
        }
    }
}

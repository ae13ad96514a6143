package unnamed

import android.util.Log
import com.wireguard.android.backend.Tunnel
import io.prilanor.connect.tunnel.AuditVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Brings the tunnel up with the queued config unless a disconnect came after the CONNECT that
 * queued it (the service's generation moved past token), then shows the foreground notification.
 */
class ConnectRoutine(
    private val service: AuditVpnService,
    private val token: Int,
    private val config: TunnelConfig,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = service.backend
        val up = manager.mutex.delegate.withLock {
            if (service.generation.get() != token) return@withLock false
            try {
                manager.backend.value.setState(manager.tunnel, Tunnel.State.UP, config.config)
                manager.setState(ActiveState(config))
                true
            } catch (e: Exception) {
                Log.w("ConnectRoutine", TunnelErrorState(config.appName).describe(e))
                manager.setState(StoppedState)
                false
            }
        }
        if (up) {
            service.showNotification(TunnelErrorState(config.appName), null)
        } else if (manager.state.value !is ActiveState) {
            DisconnectRoutine.stopIfIdle(service)
        }
    }
}

package unnamed

import com.wireguard.android.backend.BackendException
import java.io.IOException

/**
 * Names the tunnel of one target app and turns a failure to start it into a message.
 */
class TunnelErrorState(@JvmField val name: String) {
    fun describe(t: Throwable): String = when (t) {
        is InvalidConfigException, is RoutingException -> t.message ?: "The session config is invalid."
        is BackendException -> when (t.reason) {
            BackendException.Reason.VPN_NOT_AUTHORIZED -> "The VPN permission was not granted."
            else -> "The tunnel for $name couldn't start (${t.reason})."
        }
        is ApiStatusException -> "The server refused the session for $name (HTTP ${t.code})."
        is IOException -> "Couldn't reach the server. Check the connection and try again."
        else -> t.message ?: "The tunnel for $name couldn't start."
    }
}

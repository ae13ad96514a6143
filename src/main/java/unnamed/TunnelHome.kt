package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's view models' base. */
open class ViewModelBase : ViewModel()

/** This app's package and the device it runs on. */
class AppEnvironment(@JvmField val host: Host, @JvmField val packageName: String) {
    constructor(context: Context) : this(Host(context), context.packageName)

    class Host(@JvmField val context: Context) {
        /** Those of names that are installed on the device. */
        fun installedPackages(names: List<String>): List<String> = names.filter {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}

enum class BackendErrorKind { UNAUTHORIZED, NETWORK, SERVER }

/** A failure the session feeds report to the home screen. */
data class BackendError(@JvmField val kind: BackendErrorKind, @JvmField val message: String? = null)

interface ErrorNavigationDelegate {
    val errors: Flow<BackendError>
}

class ErrorNavigationDelegateImpl : ErrorNavigationDelegate {
    override val errors = MutableSharedFlow<BackendError>(extraBufferCapacity = 8)

    fun report(error: BackendError) {
        errors.tryEmit(error)
    }
}

/** One-off events the home screen handles. */
sealed interface Event

/** The session was revoked or the sign-in expired; the screen goes back to sign-in. */
object SessionUnauthorizedException : Event

/** When the home screen's state last started a connect. */
class ViTime(@JvmField val millis: Long = System.currentTimeMillis())

/** A connect in progress: the preparation running in the tunnel controller's scope. */
class ConnectAttempt {
    @JvmField var owner: TunnelController? = null
    @JvmField var attempts: AtomicInteger? = null
    lateinit var task: Deferred<Unit>

    fun cancel() {
        if (this::task.isInitialized) task.cancel()
    }
}

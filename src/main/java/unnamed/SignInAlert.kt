package unnamed

import java.time.Instant

/** Why sign-in stopped; the screen shows one alert at a time. */
interface SignInAlert

data class OptionsLoadFailed(@JvmField val server: String) : SignInAlert

data class ServerUnreachable(@JvmField val server: String) : SignInAlert

data class AccountRejected(@JvmField val server: String) : SignInAlert

data class SsoFailed(@JvmField val provider: String?) : SignInAlert

object WrongCredentials : SignInAlert

object EmailSignInUnavailable : SignInAlert

object InvalidEmail : SignInAlert

object SignInFailed : SignInAlert

data class TwoStepRequired(@JvmField val email: String, @JvmField val linkSent: Boolean) : SignInAlert

/** Too many attempts; retry no sooner than [retryAt] when the server says. */
class RateLimitException(val detail: String?, val retryAt: Instant?) : Exception(detail)

/** The console's sign-in options, and email and password sign-in (auth/local/token). */
interface LoginApi {
    suspend fun signInOptions(): LoginConfig

    suspend fun authenticate(email: String, password: String): PendingSession
}

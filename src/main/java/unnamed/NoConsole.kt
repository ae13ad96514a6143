package unnamed

import java.io.IOException

/**
 * Stands in the object graph where the console client goes until it is wired: every call fails as
 * an unreachable server does.
 */
object NoConsole : LoginApi {
    override suspend fun signInOptions(): LoginConfig = throw IOException("no console client")

    override suspend fun authenticate(email: String, password: String): PendingSession = throw IOException("no console client")
}

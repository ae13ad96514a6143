/*
 * Each outcome gives the user-facing text for one session result through describe; only
 * SuspendedOutcome carries any data.
 */
package unnamed

/** Why the supervisor ended (or kept) a session. */
sealed class Outcome {
    abstract fun describe(): String
}

class SuspendedOutcome(val reason: String?) : Outcome() {
    /**
     * A null or blank reason gives the plain sentence; a reason such as "quota" gives "The session
     * was suspended (quota)".
     */
    override fun describe() = if (reason.isNullOrBlank()) "The session was suspended" else "The session was suspended ($reason)"
}

object ConnectedOutcome : Outcome() {
    override fun describe() = "Connected"
}

object UnauthorizedOutcome : Outcome() {
    override fun describe() = "Your sign-in expired. Sign in again to reconnect."
}

object ForbiddenOutcome : Outcome() {
    override fun describe() = "The server refused this session"
}

object TerminalOutcome : Outcome() {
    override fun describe() = "The session has ended"
}

object RevokedOutcome : Outcome() {
    override fun describe() = "The session was revoked"
}

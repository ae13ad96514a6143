package unnamed

/** auth/pairing/token approved: the session it grants. */
class PairingGranted(@JvmField val session: PendingSession)

/** auth/pairing/token not yet approved: ask again after [retryAfter] seconds. */
class PairingPending(@JvmField val retryAfter: Long)

object TokenConverter {
    @JvmStatic
    fun convert(response: TokenResponse): PendingSession = PendingSession(response.token)
}

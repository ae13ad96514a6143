package unnamed

/**
 * One event of a token's stream: its state, and for ACTIVE or "renew" the tunnel config (null
 * starts the last one again).
 */
class TokenStreamEvent(
    val state: TunnelState?,
    val suspendedReason: String?,
    val config: TunnelConfig?,
    val eventName: String?,
    val eventId: String?
)

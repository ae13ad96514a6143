package unnamed

/** A session token's state as the console reports it. */
class TokenStatus(val state: TunnelState?, val suspendedReason: String?)

package unnamed

/** What the tunnel supervisor reports about a token. */
sealed class TunnelEvents(val token: String)

class DisconnectEvent(token: String, val outcome: Outcome) : TunnelEvents(token)

class TokenEventsConnected(token: String, val connected: Boolean) : TunnelEvents(token)

class TokenEventRenewed(token: String) : TunnelEvents(token)

class TokenEventError(token: String, val error: Throwable) : TunnelEvents(token)

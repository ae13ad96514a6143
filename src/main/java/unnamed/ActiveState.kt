package unnamed

/** The backend tunnel is up with this config. */
class ActiveState(val config: TunnelConfig)

package unnamed

/** The tunnel's app routing can't be set up as asked. */
class RoutingException(message: String) : IllegalArgumentException(message)

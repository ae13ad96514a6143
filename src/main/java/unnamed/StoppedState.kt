package unnamed

/** The backend has no tunnel up. */
object StoppedState

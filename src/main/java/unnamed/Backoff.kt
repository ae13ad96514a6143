package unnamed

/** Doubling retry delay from initialDelayMs up to maxDelayMs. */
class Backoff(val initialDelayMs: Long, val maxDelayMs: Long) {
    var currentDelayMs: Long = initialDelayMs

    fun next(): Long {
        val delay = currentDelayMs
        currentDelayMs = minOf(currentDelayMs * 2, maxDelayMs)
        return delay
    }

    // The session stream's names for the same delays: baseDelay is where a reset starts from.
    var baseDelay: Long = initialDelayMs

    var currentDelay: Long
        get() = currentDelayMs
        set(value) {
            currentDelayMs = value
        }

    fun nextDelay(): Long = next()
}

package unnamed

/** Doubling retry delay from initialDelayMs up to maxDelayMs. */
class Backoff(val initialDelayMs: Long, val maxDelayMs: Long) {
    var currentDelayMs: Long = initialDelayMs

    fun next(): Long {
        val delay = currentDelayMs
        currentDelayMs = minOf(currentDelayMs * 2, maxDelayMs)
        return delay
    }
}

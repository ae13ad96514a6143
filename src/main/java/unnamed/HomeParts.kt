package unnamed

/** What an ended session did (AuthScreenLambda kind 3): its counts and how long it ran, in milliseconds. */
class SessionSummary(@JvmField val eventCount: Long, @JvmField val requestCount: Long, private val startedAt: Long, private val endedAt: Long) {
    fun elapsed(): Long = endedAt - startedAt
}

/** The servers the server sheet lists (AuthScreenLambda kind 4), each by its address. */
class ServerGroup(@JvmField val entries: List<ServerEntry>)

class ServerEntry(@JvmField val id: String)

/** Which server is in use. */
class SelectionState(@JvmField val selectedId: String?)

object Formats {
    /** "3 events · 12 requests · 4 min 05 s". */
    @JvmStatic
    fun summaryLine(events: Long, requests: Long, elapsedMillis: Long): String {
        val seconds = maxOf(elapsedMillis, 0L) / 1000
        return "$events events · $requests requests · ${seconds / 60} min %02d s".format(seconds % 60)
    }
}

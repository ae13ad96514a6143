package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.Serializable

typealias HttpResponse = okhttp3.Response

typealias LineSource = okio.BufferedSource

fun LineSource.readLine(): String? = readUtf8Line()

/**
 * The session's server-sent events (GET sessions/{id}/stream) as a cold flow of [StreamConnected],
 * [StreamMessage] and [StreamDisconnected]; it ends when the session ends or on a 4xx.
 */
fun sessionEvents(client: ConsoleHttp, sessionId: String, lastEventId: String? = null): Flow<Any?> =
    flow<Any?> {
        val collector = StateHolder.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            @Suppress("UNCHECKED_CAST")
            SessionStreamContinuation(lastEventId, client, sessionId, null)
                .invoke(collector, cont.intercepted() as Continuation<Unit>)
        }
    }.flowOn(Dispatchers.IO)

object StreamConnected

class StreamMessage(@JvmField val message: SessionMessage)

object StreamDisconnected

object MessageKind {
    const val SESSION = "SESSION"
    const val MARKER = "MARKER"
}

/**
 * A `message` event's JSON: `{"kind":"SESSION","status":{"state":"ended"}}`, or a marker the console
 * set for the user to annotate, `{"kind":"MARKER","id":"m1"}`; other kinds pass through.
 */
@Serializable
class SessionMessage(val kind: String = "", val status: SessionMessageStatus? = null, val id: String? = null)

@Serializable
class SessionMessageStatus(val state: String? = null)

/** One dispatched server-sent event. */
class ServerEvent(@JvmField val type: String, @JvmField val data: String)

/**
 * Server-sent events line by line (WHATWG rules): `:` comments, `field: value` with one leading
 * space dropped, data lines joined by newlines, a blank line dispatches (type defaults to
 * "message"); `id` without NUL becomes [lastEventId] at dispatch; `retry` only when all digits.
 */
class EventParser(var lastEventId: String?) {
    var retryMillis: Long? = null
        private set
    private var idBuffer: String? = lastEventId
    private var eventType = ""
    private val data = StringBuilder()

    fun parseLine(line: String): ServerEvent? {
        if (line.isEmpty()) {
            return dispatch()
        }
        if (line.startsWith(":")) {
            return null
        }
        val colon = line.indexOf(':')
        val field = if (colon == -1) line else line.substring(0, colon)
        val value = if (colon == -1) "" else line.substring(colon + 1).removePrefix(" ")
        when (field) {
            "event" -> eventType = value
            "data" -> data.append(value).append('\n')
            "id" -> if ('\u0000' !in value) idBuffer = value
            "retry" -> if (value.isNotEmpty() && value.all { it in '0'..'9' }) retryMillis = value.toLongOrNull()
        }
        return null
    }

    private fun dispatch(): ServerEvent? {
        lastEventId = idBuffer
        if (data.isEmpty()) {
            eventType = ""
            return null
        }
        val event = ServerEvent(eventType.ifEmpty { "message" }, data.substring(0, data.length - 1))
        eventType = ""
        data.setLength(0)
        return event
    }

    companion object {
        @JvmField
        val FIELD_NAMES: Set<String> = setOf("event", "data", "id", "retry")
    }
}

/*
 * Tests the server-sent event stream for a session against a local JDK HttpServer. serve answers
 * each stream request with the next scripted status and body, repeats the last one once the script
 * runs out, and records the Last-Event-ID header each request sent. events collects sessionEvents
 * from id 3 until the flow ends, failing after ten seconds. The parser test feeds single lines to
 * EventParser and checks when an event is dispatched.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class SessionStreamTest {
    /**
     * Port 0 lets the system pick a free port. The server is stopped after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val client = ConsoleHttp("http://127.0.0.1:${server.address.port}", OkHttpClient(), OkHttpClient(), 10, 50)
    private val lastIds = CopyOnWriteArrayList<String?>()

    @After
    fun stop() = server.stop(0)

    private fun serve(vararg replies: Pair<Int, String>) {
        val n = AtomicInteger()
        server.createContext("/sessions/s1/stream") { ex ->
            lastIds.add(ex.requestHeaders.getFirst("Last-Event-ID"))
            assertEquals("text/event-stream", ex.requestHeaders.getFirst("Accept"))
            // Trace: with two replies, a third request gets index minOf(2, 1) = 1, the second
            // reply.
            val (code, body) = replies[minOf(n.getAndIncrement(), replies.size - 1)]
            ex.responseHeaders.add("Content-Type", "text/event-stream")
            val bytes = body.toByteArray()
            // For sendResponseHeaders, -1 means no body, while 0 would mean a chunked body.
            // Non-empty bodies are sent with a fixed length.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }

    private fun events(): List<Any?> = runBlocking { withTimeout(10_000) { sessionEvents(client, "s1", "3").toList() } }

    @Test
    fun parserFollowsServerSentEventRules() {
        val p = EventParser(null)
        // Comment, data and id lines only accumulate. A non-numeric retry is ignored, and
        // lastEventId stays null until an event is dispatched.
        assertNull(p.parseLine(": keep-alive"))
        assertNull(p.parseLine("data: a"))
        assertNull(p.parseLine("data:b"))
        assertNull(p.parseLine("id: 9"))
        assertNull(p.parseLine("retry: 1x"))
        assertNull(p.retryMillis)
        assertNull(p.parseLine("retry: 200"))
        assertNull(p.lastEventId)
        // The blank line dispatches type message with the data lines joined by a newline: "a"
        // after one leading space is stripped, then "b". It also commits id 9, and the valid retry
        // gives 200 ms.
        val e = p.parseLine("")!!
        assertEquals("message", e.type)
        assertEquals("a\nb", e.data)
        assertEquals("9", p.lastEventId)
        assertEquals(200L, p.retryMillis)
        // A blank line with no data dispatches nothing; a named event keeps its type.
        assertNull(p.parseLine(""))
        p.parseLine("event: ping")
        // A line with no colon is a field with an empty value, so "data" alone gives the ping
        // event data and lets it dispatch.
        p.parseLine("data")
        assertEquals("ping", p.parseLine("")!!.type)
    }

    @Test
    fun endedSessionFinishesAfterReconnectingFromAServerError() {
        val ended = "retry: 200\nid: 7\ndata: {\"kind\":\"SESSION\",\"status\":{\"state\":\"ended\"}}\n\n"
        // The 503 is retried. The flow yields disconnected, then connected on the second request,
        // then the ended session, and then completes. Both requests send id 3 because the failed
        // one delivered no events.
        serve(503 to "", 200 to ended)
        val seen = events()
        assertEquals(listOf(StreamDisconnected, StreamConnected), seen.take(2))
        assertEquals("ended", (seen[2] as StreamMessage).message.status!!.state)
        assertEquals(3, seen.size)
        assertEquals(listOf<String?>("3", "3"), lastIds)
    }

    @Test
    fun droppedStreamResumesFromLastEventId() {
        val other = "id: 5\ndata: {\"kind\":\"EVENT\"}\n\n"
        val ended = "data: {\"kind\":\"SESSION\",\"status\":{\"state\":\"ended\"}}\n\n"
        // The first body ends without an ended session, so the client reconnects and sends id 5
        // from that body.
        serve(200 to other, 200 to ended)
        val seen = events()
        assertEquals(StreamConnected, seen[0])
        assertEquals("EVENT", (seen[1] as StreamMessage).message.kind)
        assertEquals(StreamDisconnected, seen[2])
        assertEquals(listOf<String?>("3", "5"), lastIds)
    }

    @Test
    fun clientErrorEndsTheStream() {
        // A 404 is not retried. The flow throws HttpException after exactly one request.
        serve(404 to "")
        try {
            events()
            fail()
        } catch (e: HttpException) {
            assertEquals(404, e.code)
        }
        assertEquals(1, lastIds.size)
    }
}

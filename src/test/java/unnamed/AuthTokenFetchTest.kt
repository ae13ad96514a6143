/*
 * Runs AuthTokenFetch against a JDK HttpServer on a free loopback port, checking how each reply
 * becomes a result or an exception. In these tests mode 0 is answered on auth/local/token and mode
 * 1 on auth/pairing/token. reply registers a canned response for one path, which a test removes
 * before registering that path again.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AuthTokenFetchTest {
    /**
     * Port 0 lets the system pick a free port, which the client reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val client = ConsoleHttp("http://127.0.0.1:${server.address.port}/", OkHttpClient())

    @After
    fun stop() = server.stop(0)

    /**
     * The request body is read before replying; a length of -1 tells HttpServer that the response
     * has no body.
     */
    private fun reply(path: String, code: Int, type: String, body: ByteArray, vararg headers: Pair<String, String>) {
        server.createContext("/$path") { ex ->
            ex.requestBody.readBytes()
            ex.responseHeaders.add("Content-Type", type)
            headers.forEach { ex.responseHeaders.add(it.first, it.second) }
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
    }

    /**
     * Builds the fetch for the given mode with fixed credentials and invokes it, blocking until it
     * returns or throws.
     */
    private fun fetch(mode: Int): Any = runBlocking { AuthTokenFetch(mode.toByte(), client, "a@b.c", "pw")() }

    @Test
    fun localTokenGrantedOnlyAsProtobuf() {
        reply("auth/local/token", 200, "application/x-protobuf", TokenResponse.ADAPTER.encode(TokenResponse("tok", null)))
        assertEquals("tok", (fetch(0) as PendingSession).token)
        // HttpServer allows one context per path, so the old one goes before the text/plain reply
        // is registered.
        server.removeContext("/auth/local/token")
        reply("auth/local/token", 200, "text/plain", "tok".toByteArray())
        try {
            fetch(0)
            fail()
        } catch (e: IOException) {
            assertTrue(e.message!!.startsWith("Expected application/x-protobuf"))
        }
    }

    @Test
    fun mfaRequiredCarriesTheProblemsTokenAndExpiry() {
        val json = """{"type":"urn:x:mfa_required","title":"Two-step","mfa_token":"m1","mfa_expires_at":"2030-01-01T00:00:00Z"}"""
        reply("auth/local/token", 401, "application/problem+json", json.toByteArray())
        try {
            fetch(0)
            fail()
        } catch (e: MfaRequiredException) {
            assertEquals("m1", e.mfaToken)
            assertEquals(Instant.parse("2030-01-01T00:00:00Z"), e.expiresAt)
        }
    }

    @Test
    fun protobufProblemBecomesHttpExceptionWithFieldPaths() {
        val problem = ErrorProto("urn:x:invalid", "", "bad email", listOf(FieldErrorProto("/email", "not an address")), null, null)
        // The padded " 120 " is trimmed and parsed, giving a retryAfter of 120.
        reply("auth/local/token", 422, "application/x-protobuf", ErrorProto.ADAPTER.encode(problem), "Retry-After" to " 120 ")
        try {
            fetch(0)
            fail()
        } catch (e: HttpException) {
            assertEquals(422, e.code)
            // An empty title falls back to the reason phrase, here empty too, then to the code.
            assertEquals("HTTP 422", e.title)
            assertEquals("bad email", e.detail)
            assertEquals(listOf("/email"), e.errorPaths)
            assertEquals(listOf("not an address"), e.errors)
            assertEquals(120L, e.retryAfter)
            assertEquals("urn:x:invalid", e.type)
        }
    }

    @Test
    fun pairingPendingWaitsForTheLongerOfBodyAndHeader() {
        // The body asks for 5 and the header for 30, so the result takes the larger, 30.
        reply("auth/pairing/token", 202, "application/protobuf", PairingPendingBody.ADAPTER.encode(PairingPendingBody(5)), "Retry-After" to "30")
        assertEquals(30L, (fetch(1) as PairingPending).retryAfter)
    }

    @Test
    fun pairingErrorIgnoresNonNumericRetryAfter() {
        // An HTTP-date Retry-After is not a count of seconds and leaves retryAfter null.
        reply("auth/pairing/token", 429, "text/plain", "slow down".toByteArray(), "Retry-After" to "Wed, 21 Oct 2015 07:28:00 GMT")
        try {
            fetch(1)
            fail()
        } catch (e: HttpException) {
            assertEquals(429, e.code)
            assertEquals(null, e.retryAfter)
        }
    }
}

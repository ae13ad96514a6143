/*
 * Exercises console sign-in, pairing, token supervision, the token event stream, session ending
 * and single sign-on against a ConsoleServer reached over HTTP inside Robolectric. The preferences
 * point the console client at that server before any request, and each test builds a fresh
 * PairingViewModel through model() and drives it step by step. Background work is awaited with
 * until(), which also advances the main looper, so work posted to the main thread runs between
 * checks. The in-memory SessionStore captures the session the view model saves, and tests look its
 * token up in the server's issued tokens to confirm which account signed in.
 */
package io.prilanor.connect.console

import android.app.Application
import android.net.Uri
import android.os.Looper
import java.util.Base64
import kotlinx.coroutines.GlobalScope
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConsoleHttp
import unnamed.AppPreferences
import unnamed.AppProvider
import unnamed.AwaitingApproval
import unnamed.BackendManager
import unnamed.CodeInput
import unnamed.ConfirmCode
import unnamed.ConnectionState
import unnamed.ConsoleClient
import unnamed.DisconnectEvent
import unnamed.ExclusiveRunner
import unnamed.InvalidEmail
import unnamed.Notifier
import unnamed.OidcSignIn
import unnamed.Paired
import unnamed.PairingConfig
import unnamed.PairingSession
import unnamed.PairingViewModel
import unnamed.ReferenceAction
import unnamed.ServerUrl
import unnamed.ServiceScope
import unnamed.SessionRequest
import unnamed.SessionStore
import unnamed.TokenSupervisor
import unnamed.TunnelSession
import unnamed.UnauthorizedOutcome
import unnamed.ViewState
import unnamed.WrongCredentials

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsoleJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = ConsoleServer()
    private val http = OkHttpClient()
    private val prefs = AppPreferences(app).also { it.setServerUrl(server.url) }
    /**
     * The server address is passed as a lambda over the preference flow's current value, which was
     * set to the server's URL just above.
     */
    private val client = ConsoleClient({ prefs.serverUrlFlow.value as String }, http)
    /**
     * Holds only the last saved session; tests reset saved to null when they need to detect a
     * later save.
     */
    private val store = object : SessionStore {
        var saved: PairingSession? = null
        override fun load() = saved
        override fun save(session: PairingSession) { saved = session }
    }

    @After
    fun stop() = server.close()

    /**
     * Cancels the model's job if one is set after construction, so each test drives every step
     * itself.
     */
    private fun model() = PairingViewModel(client, OidcSignIn(app), store, prefs, ExclusiveRunner(), ConsoleClient.factory(http),
        PairingConfig("phone"), client, false).also { it.job?.cancel() }

    /**
     * Up to 400 rounds: each advances the main looper's clock by 500 ms so delayed main-thread
     * work fires, then sleeps 10 ms for background threads, giving about 4 seconds of real sleep
     * before the timeout error.
     */
    private fun until(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Also waits for inFlight to clear, so the caller's check is judged on the settled state after
     * loginLocal and not on what an earlier attempt left.
     */
    private fun PairingViewModel.signIn(email: String, password: String, check: (ViewState) -> Boolean) {
        loginLocal(email, password)
        until { !state.value.inFlight && check(state.value) }
    }

    @Test
    fun emailSignInMapsConsoleRepliesAndSignsIn() {
        val vm = model()
        vm.signIn("not-an-email", "x") { it.alert != null }
        assertEquals(InvalidEmail, vm.state.value.alert)
        vm.signIn("ann@example.org", "wrong") { it.alert != null }
        assertEquals(WrongCredentials, vm.state.value.alert)
        vm.signIn("ann@example.org", "secret111") { store.saved != null }
        assertEquals("ann@example.org", server.tokens.getValue(store.saved!!.token).email)
    }

    @Test
    fun rateLimitHoldsUntilRetryAfter() {
        // With maxFailures at 1 the wrong password uses up the server's allowance, and the later
        // correct password is expected to end in rateLimit with no session saved.
        server.maxFailures = 1
        val vm = model()
        vm.signIn("ann@example.org", "wrong") { it.alert != null }
        vm.signIn("ann@example.org", "secret111") { vm.rateLimit != null }
        // rateLimit.until is an absolute time in epoch milliseconds; subtracting now gives the
        // remaining hold, expected between 50 and 60 seconds.
        val wait = vm.rateLimit!!.until - System.currentTimeMillis()
        assertTrue(wait in 50_000..60_000)
        assertNull(store.saved)
    }

    @Test
    fun twoStepCodeCompletesSignIn() {
        val vm = model()
        // A set pendingRequest means the console asked for a second step, so no session is saved
        // yet.
        vm.signIn("bob@example.org", "secret222") { vm.pendingRequest != null }
        assertNull(store.saved)
        // The code is written straight into the view state, with the flag false for this six-digit
        // code and true for the recovery code below.
        vm.mutableState.value = vm.state.value.copy(codeInput = CodeInput(false, "123456"))
        // Runs the view model's submitCode action through a bound method reference, as the code
        // screen would.
        ReferenceAction(0, vm, vm.javaClass, "submitCode", "submitCode()V", 0, 11.toByte()).run()
        until { store.saved != null }
        assertEquals("bob@example.org", server.tokens.getValue(store.saved!!.token).email)

        // A recovery code goes in trimmed.
        store.saved = null
        val again = model()
        again.signIn("bob@example.org", "secret222") { again.pendingRequest != null }
        again.mutableState.value = again.state.value.copy(codeInput = CodeInput(true, " K7QF-29XD "))
        ReferenceAction(0, again, again.javaClass, "submitCode", "submitCode()V", 0, 11.toByte()).run()
        until { store.saved != null }
        assertEquals("bob@example.org", server.tokens.getValue(store.saved!!.token).email)
    }

    @Test
    fun pairingClaimConfirmApprove() = runBlocking<Unit> {
        server.pairingCodes["abcd1234"] = "ann@example.org"
        val vm = model()
        // server.url ends in a slash, as the discovery URL built from it below shows; the pairing
        // link takes it without one.
        val link = ServerUrl(server.url.trimEnd('/'), "abcd1234")
        vm.pendingServer = link
        vm.claim(link)
        assertTrue(vm.state.value.step is ConfirmCode)
        ReferenceAction(0, vm, vm.javaClass, "confirmAccount", "confirmAccount()V", 0, 16.toByte()).run()
        assertTrue(vm.state.value.step is AwaitingApproval)
        until { server.claims.isNotEmpty() }
        // single() fails unless exactly one claim reached the server.
        server.approve(server.claims.keys.single())
        until { vm.state.value.step is Paired }
        assertEquals("ann@example.org", (vm.state.value.step as Paired).account)
        assertEquals("ann@example.org", server.tokens.getValue(store.saved!!.token).email)
    }

    @Test
    fun revokedTokenSignsOutTheTunnel() = runBlocking<Unit> {
        // The token is issued and then removed, so the server no longer knows it when the
        // supervisor connects.
        val token = server.issue("ann@example.org")
        server.tokens.remove(token)
        val controller = TokenSupervisor(client, BackendManager(app), Notifier(app), ServiceScope(CoroutineScope(Dispatchers.IO)),
            object : AppProvider { override fun invoke(): Any = false })
        // Started UNDISPATCHED so the collector is already subscribed to eventFlow when connect
        // runs, and the first DisconnectEvent cannot slip past it.
        val event = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.first { it is DisconnectEvent } }
        withTimeout(10_000) { controller.connect(TunnelSession(token)) }
        assertEquals(UnauthorizedOutcome, (event.await() as DisconnectEvent).outcome)
    }

    @Test
    fun tokenEventsCarryTheTunnelConfigAndResumeAfterTheLastId() = runBlocking<Unit> {
        val token = server.issue("ann@example.org")
        val wg = "[Interface]\nPrivateKey = ${com.wireguard.crypto.KeyPair().privateKey.toBase64()}\nAddress = 10.66.0.2/32\n\n" +
            "[Peer]\nPublicKey = ${com.wireguard.crypto.KeyPair().publicKey.toBase64()}\nEndpoint = 127.0.0.1:51820\n"
        server.push(token, "message", "ACTIVE", config = wg)
        server.push(token, "message", "SUSPENDED", reason = "billing")
        // A null last id reads from the start, so the first two events come back with ids 1 and 2.
        val all = client.openStream(token, null).take(2).toList()
        assertEquals(listOf("1", "2"), all.map { it.eventId })
        assertEquals("com.example.target", all[0].config!!.appName)
        assertEquals(1, all[0].config!!.config.peers.size)
        // Resuming after id 1 yields the second event first: the suspension and its reason.
        val resumed = client.openStream(token, "1").first()
        assertEquals(unnamed.TunnelState.SUSPENDED, resumed.state)
        assertEquals("billing", resumed.suspendedReason)
    }

    @Test
    fun sessionEndsThroughSessionRequest() {
        val token = server.issue("ann@example.org")
        val api = ConsoleHttp(server.url, http).also { it.accessToken = token }
        val created = http.newCall(api.buildRequest("apps/{id}/sessions", arrayOf("app1"))
            .post(ConsoleHttp.encodeProto(unnamed.CreateSessionRequest(unnamed.PlatformType.PLATFORM_ANDROID, "phone", null, null, null, null,
                okio.ByteString.EMPTY))).build()).execute().use { unnamed.SessionCreated.ADAPTER.decode(it.body.bytes()) as unnamed.SessionCreated }
        assertNotNull(created.wireguard)
        // Kind 0 builds the session DELETE that ApiRequestsTest checks; the server answers 204 and
        // marks the session ended.
        val end = SessionRequest(api, created.sessionId, 0).build() as Request.Builder
        assertEquals(204, http.newCall(end.build()).execute().use { it.code })
        assertEquals(ConnectionState.STATE_ENDED, server.sessions.getValue(created.sessionId).state)
    }

    @Test
    fun singleSignOnExchangesTheProvidersCodeForAnIdToken() {
        var discovered: AuthorizationServiceConfiguration? = null
        // The callback stores the discovered configuration; until keeps pumping the main looper
        // while it is awaited.
        AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(server.url + "oidc/.well-known/openid-configuration")) { c, _ -> discovered = c }
        until { discovered != null }
        val request = AuthorizationRequest.Builder(discovered!!, server.clientId, ResponseTypeValues.CODE,
            Uri.parse("example.signin.app:/oauth2redirect")).setScopes("openid").build()
        // The browser step: the provider takes the user as signed in and redirects back with a code.
        val location = http.newBuilder().followRedirects(false).build().newCall(Request.Builder().url(request.toUri().toString()).build())
            .execute().use { it.header("Location")!! }
        // Redirects were not followed, so the provider's redirect to the app's scheme, carrying
        // the code, was read from the Location header instead of being requested.
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(location)).build()
        // Run in GlobalScope on the Unconfined dispatcher and not under runBlocking, so the test
        // thread stays free for until to pump the looper while the exchange completes.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val idToken = GlobalScope.async(Dispatchers.Unconfined) { OidcSignIn(app).handleAuthResponse(response.toIntent()) }
        until { idToken.isCompleted }
        // The ID token is a dot-separated JWT whose second part is the base64url payload holding
        // the claims.
        val claims = String(Base64.getUrlDecoder().decode(runBlocking { idToken.await() }.split('.')[1]))
        assertTrue(claims.contains("\"nonce\":\"${request.nonce}\""))
    }
}

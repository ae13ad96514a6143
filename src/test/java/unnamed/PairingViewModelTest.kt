/*
 * Drives the pairing view model with in-memory fakes for the pairing host, session verifier,
 * session store and login API. JUnit builds the fakes fresh for each test, but every model that
 * test creates shares them, so queued poll replies and recorded revocations carry across models
 * within one test. model() wires the fakes into a new view model. idle advances the paused
 * Robolectric main looper in simulated time, which runs the model's posted work and delays and
 * also moves the clock the host reads. Tests set model fields or fake replies, trigger one action,
 * then read the step, alert or flags from the state flow and the fakes' records.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import io.prilanor.connect.auth.Scanned
import java.io.IOException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingViewModelTest {
    private val server = ServerUrl("https://pair.example", "abcd1234")
    /**
     * The expiry is an ISO-8601 instant one minute ahead. The email differs from the verifier's
     * default account only in letter case.
     */
    private val claimed = ClaimResponse("c1", "123456", listOf("apple", "river"), Instant.now().plusSeconds(60).toString(), 2, "Alice@Example.org", "abcd1234")

    private class Host : PairingHostApi {
        // Until a test sets a result, claim throws IllegalStateException.
        var claimResult: () -> ClaimResponse = { error("no claim") }
        val polls = ArrayDeque<() -> ClaimStatus>()
        val pollTimes = ArrayList<Long>()
        override val dispatcher = Dispatchers.Unconfined
        override suspend fun claim(request: ClaimRequest) = claimResult()
        // Each poll logs the main looper's uptime, which idle advances, then runs the next queued
        // reply. If the queue is empty, removeFirst throws NoSuchElementException.
        override suspend fun pollClaim(claimId: String, keyId: String): ClaimStatus {
            pollTimes.add(SystemClock.uptimeMillis())
            return polls.removeFirst()()
        }
    }

    /**
     * verify throws the set failure if there is one. Otherwise it returns the session with its
     * account replaced by account. revoke only records the session.
     */
    private class Verifier : SessionVerifier {
        var account = "alice@example.org"
        var failure: Exception? = null
        val revoked = ArrayList<PairingSession>()
        override suspend fun verify(session: PairingSession): VerifiedSession {
            failure?.let { throw it }
            return VerifiedSession(session.copy(account = account), account)
        }
        override suspend fun revoke(session: PairingSession) { revoked.add(session) }
    }

    private class Store : SessionStore {
        var saved: PairingSession? = null
        override fun load() = saved
        override fun save(session: PairingSession) { saved = session }
    }

    private class Login : LoginApi {
        var options: () -> LoginConfig = { LoginConfig(false) }
        var result: () -> PendingSession = { PendingSession("t1") }
        override suspend fun signInOptions() = options()
        override suspend fun authenticate(email: String, password: String) = result()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val host = Host()
    private val verifier = Verifier()
    private val store = Store()
    private val login = Login()
    /**
     * The model and the tests share this runner, so results delivered to it reach the scan the
     * model is waiting on.
     */
    private val scanner = ExclusiveRunner()

    /**
     * The ApiFactory lambda ignores its input and always hands back the shared host fake.
     */
    private fun model() = PairingViewModel(login, OidcSignIn(app), store, prefs, scanner, ApiFactory { host },
        PairingConfig("test"), verifier, false)

    /**
     * Runs every main-looper task due within the given simulated seconds. Zero runs only what is
     * due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The cast throws ClassCastException when the step is not Failed, so a wrong step fails the
     * test.
     */
    private fun failure(vm: PairingViewModel) = (vm.state.value.step as Failed).kind

    @Test
    fun pairingLinkRules() {
        val vm = model()
        // Scheme and host come back lowercased, the non-default port 8443 is kept, and the
        // fragment becomes the key.
        assertEquals(PairingLink(ServerUrl("https://console.example.org:8443", "abcd1234")),
            vm.parsePairingUrl("HTTPS://Console.Example.org:8443/pair#abcd1234"))
        // An IPv4 host is accepted, and the default port 443 is dropped from the base URL.
        assertEquals(PairingLink(ServerUrl("https://10.0.0.2", "abcd1234")), vm.parsePairingUrl("https://10.0.0.2:443/pair#abcd1234"))
        // A bad host wins over plain http, since the http link with an underscore host gives
        // INVALID_HOST rather than INSECURE_SCHEME. Schemes other than http and https are
        // INVALID_LINK. So is any path other than exactly /pair (trailing slash, query or space)
        // and a two-character fragment. User info, port 0 or above 65535, an octet above 255 and
        // an empty label are all INVALID_HOST.
        val cases = mapOf(
            "http://console.example.org/pair#abcd1234" to LinkError.INSECURE_SCHEME,
            "http://bad_host/pair#abcd1234" to LinkError.INVALID_HOST,
            "ftp://console.example.org/pair#abcd1234" to LinkError.INVALID_LINK,
            "https://console.example.org/pair/#abcd1234" to LinkError.INVALID_LINK,
            "https://console.example.org/pair?x=1#abcd1234" to LinkError.INVALID_LINK,
            "https://console.example.org/pair#ab" to LinkError.INVALID_LINK,
            "https://console.example.org/pair #abcd1234" to LinkError.INVALID_LINK,
            "https://user@console.example.org/pair#abcd1234" to LinkError.INVALID_HOST,
            "https://console.example.org:0/pair#abcd1234" to LinkError.INVALID_HOST,
            "https://console.example.org:70000/pair#abcd1234" to LinkError.INVALID_HOST,
            "https://999.1.1.1/pair#abcd1234" to LinkError.INVALID_HOST,
            "https://a..b/pair#abcd1234" to LinkError.INVALID_HOST
        )
        // The link is the assertion message, so a failing case names its input.
        for ((link, error) in cases) assertEquals(link, ErrorLink(error), vm.parsePairingUrl(link))
    }

    @Test
    fun scannedLinksWaitOnErrorsAndAskToTrustNewServers() {
        val vm = model()
        scanner.deliver(Scanned("http://pair.example/pair#abcd1234"))
        idle()
        // An insecure link leaves the step at Scanning with its error. The next link is delivered
        // after two simulated seconds. An https server not yet trusted then gives a trust prompt
        // with its host and base URL.
        assertEquals(Scanning(LinkError.INSECURE_SCHEME), vm.state.value.step)
        idle(2)
        scanner.deliver(Scanned("https://pair.example/pair#abcd1234"))
        idle()
        assertEquals(TrustPrompt("pair.example", "https://pair.example"), vm.state.value.step)
    }

    @Test
    fun qrImageFromTheCameraReachesTheWaitingScan() {
        val vm = model()
        // This idle lets the model start waiting on the shared runner before the camera decodes a
        // frame into it.
        idle()
        QrCamera.scan(QrCameraTest.qrImage("https://pair.example/pair#abcd1234", 0.0), scanner)
        idle()
        assertEquals(TrustPrompt("pair.example", "https://pair.example"), vm.state.value.step)
    }

    @Test
    fun claimErrorsMapToFailureKinds() = runBlocking {
        val vm = model()
        // 410 maps to a gone claim and 429 to rate limiting. Both 503 and an IOException map to a
        // network failure, and other 4xx codes to an unexpected failure.
        val cases = mapOf(
            HttpException(410, "Gone", null, null, null, null, null) to PairingFailure.CLAIM_GONE,
            HttpException(429, "Slow down", null, null, null, 5L, null) to PairingFailure.RATE_LIMITED,
            HttpException(503, "Down", null, null, null, null, null) to PairingFailure.NETWORK,
            IOException("reset") to PairingFailure.NETWORK,
            HttpException(400, "Bad", null, null, null, null, null) to PairingFailure.UNEXPECTED
        )
        for ((error, kind) in cases) {
            host.claimResult = { throw error }
            vm.claim(server)
            assertEquals(kind, failure(vm))
            // No failure kind may leave a claim key behind.
            assertNull(vm.claimKey)
        }
        host.claimResult = { claimed }
        vm.claim(server)
        // On success the step shows the claim's code and words with the server's host and base
        // URL.
        assertEquals(ConfirmCode("123456", listOf("apple", "river"), "pair.example", "https://pair.example", null), vm.state.value.step)
    }

    /**
     * Queues the replies and sets a deadline ten minutes ahead so it cannot stop polling. It then
     * launches pollClaim in the model's scope and runs 120 simulated seconds so the scripted
     * sequence plays out.
     */
    private fun poll(vm: PairingViewModel, vararg replies: () -> ClaimStatus) {
        host.polls.addAll(replies)
        vm.claimDeadline = System.currentTimeMillis() + 600_000
        vm.viewModelScope.launch { vm.pollClaim(server, claimed, ClaimKey.generate()) }
        idle(120)
    }

    @Test
    fun pollErrorsMapToFailureKinds() {
        val gone = model()
        // A 410 while polling, after one pending reply, is TOKEN_GONE, unlike a 410 from claim,
        // which is CLAIM_GONE.
        poll(gone, { ClaimPending(1) }, { throw HttpException(410, "Gone", null, null, null, null, null) })
        assertEquals(PairingFailure.TOKEN_GONE, failure(gone))
        val rejected = model()
        // A 403 on the first poll fails at once as UNEXPECTED, without any retry.
        poll(rejected, { throw HttpException(403, "No", null, null, null, null, null) })
        assertEquals(PairingFailure.UNEXPECTED, failure(rejected))
        // Four server errors are tolerated; a success resets the count; five in a row fail.
        val down = model()
        host.pollTimes.clear()
        val error: () -> ClaimStatus = { throw HttpException(502, "Down", null, null, null, null, null) }
        // Trace: four 502s, then a pending reply that resets the count, then four more 502s and an
        // IOException. That is five failures in a row, so the tenth reply ends polling with
        // NETWORK.
        poll(down, error, error, error, error, { ClaimPending(2) }, error, error, error, error, { throw IOException("reset") })
        assertEquals(PairingFailure.NETWORK, failure(down))
        // Ten recorded times show every queued reply was polled and no extra poll was made.
        assertEquals(10, host.pollTimes.size)
    }

    @Test
    fun pollIntervalIsStretchedByRateLimitsAndNeverLowered() {
        val vm = model()
        // userEmail matches the verifier's account apart from case, so the approved session ends
        // in Paired.
        vm.userEmail = claimed.email
        // Trace of the gaps: the first 429 carries 10 and stretches the interval to ten seconds.
        // The pending reply asks for one second, but the gap stays at ten. The 429 without a value
        // raises it to twelve.
        poll(vm, { throw HttpException(429, "Slow", null, null, null, 10L, null) }, { ClaimPending(1) },
            { throw HttpException(429, "Slow", null, null, null, null, null) }, { ClaimApproved(PendingSession("t2")) })
        // Gaps are whole seconds between consecutive poll times, so four polls give three gaps.
        val gaps = host.pollTimes.zipWithNext { a, b -> (b - a) / 1000 }
        assertEquals(listOf(10L, 10L, 12L), gaps)
        assertTrue(vm.state.value.step is Paired)
    }

    @Test
    fun verifiedAccountMustMatchTheConfirmedClaim() = runBlocking {
        // confirmAccount (ReferenceAction 16) stores the claim's email in userEmail; verifyCode reads it.
        val vm = model()
        vm.userEmail = claimed.email
        vm.session = PairingSession("t3", PairingSessionKind.PAIRING, server.baseUrl, 0)
        // The verified account differs from the claim's email by case and surrounding spaces yet
        // still matches. Paired keeps the account text exactly as verified.
        verifier.account = " alice@example.org "
        vm.verifyCode(server)
        assertEquals(Paired(" alice@example.org ", "pair.example"), vm.state.value.step)
        // A match saves the session, makes the server the current one and adds it to the trusted
        // set in preferences.
        assertEquals("t3", store.saved!!.token)
        assertEquals("https://pair.example", prefs.serverUrlFlow.value)
        assertTrue(prefs.preferences.getStringSet("server.trusted", null)!!.contains("https://pair.example"))

        val other = model()
        other.userEmail = "bob@example.org"
        other.session = PairingSession("t4", PairingSessionKind.PAIRING, server.baseUrl, 0)
        other.verifyCode(server)
        // A different account fails with ACCOUNT_MISMATCH and revokes that session. It is this
        // test's only revocation, so the matching model above revoked nothing.
        assertEquals(PairingFailure.ACCOUNT_MISMATCH, failure(other))
        assertEquals("t4", verifier.revoked.single().token)
    }

    @Test
    fun verifyFailuresKeepTheSessionUnlessUnauthorized() = runBlocking {
        val vm = model()
        vm.session = PairingSession("t5", PairingSessionKind.PAIRING, server.baseUrl, 0)
        verifier.failure = IOException("reset")
        vm.verifyCode(server)
        // An IOException keeps the session and shows VerifyFailed, so verifyCode can run again.
        assertEquals(VerifyFailed("pair.example"), vm.state.value.step)
        verifier.failure = HttpException(401, "Unauthorized", null, null, null, null, null)
        vm.verifyCode(server)
        assertEquals(PairingFailure.UNAUTHORIZED, failure(vm))
        // single() also proves the IOException attempt revoked nothing.
        assertEquals("t5", verifier.revoked.single().token)
    }

    /**
     * Sets the login config, runs loginLocal with a fixed address and idles once so the sign-in
     * finishes. Every outcome must leave inFlight false.
     */
    private fun signIn(error: Exception?, config: LoginConfig? = null): PairingViewModel {
        val vm = model()
        vm.mutableState.value = vm.mutableState.value.copy(config = config)
        login.result = { if (error != null) throw error else PendingSession("t6") }
        vm.loginLocal("ann@example.org", "password1")
        idle()
        assertEquals(false, vm.state.value.inFlight)
        return vm
    }

    @Test
    fun emailSignInErrorsBecomeAlerts() {
        // Only the status code, problem type and field paths vary between these errors.
        fun http(code: Int, type: String? = null, paths: List<String> = emptyList()) = HttpException(code, "x", null, emptyList(), type, null, paths)
        // A 401 means wrong credentials and a 404 means email sign-in is unavailable. A 422 is an
        // invalid email only when its path is /email; on /password it is a generic failure. An
        // IOException reports the server as unreachable.
        assertEquals(WrongCredentials, signIn(http(401)).state.value.alert)
        assertEquals(EmailSignInUnavailable, signIn(http(404)).state.value.alert)
        assertEquals(InvalidEmail, signIn(http(422, paths = listOf("/email"))).state.value.alert)
        assertEquals(SignInFailed, signIn(http(422, paths = listOf("/password"))).state.value.alert)
        assertEquals(ServerUnreachable("console.example"), signIn(IOException("reset")).state.value.alert)
        // A 401 whose problem type asks for MFA enrolment, with the config flag on, asks for
        // two-step setup. It also counts one attempt and sets revealed.
        val enrol = signIn(http(401, "urn:problem:mfa_enrolment_required"), LoginConfig(true)).state.value
        assertEquals(TwoStepRequired("ann@example.org", true), enrol.alert)
        assertEquals(1, enrol.attempt)
        assertTrue(enrol.revealed)
        val expiry = Instant.now().plusSeconds(120)
        // The MFA token and the expiry in epoch milliseconds become the pending request, and an
        // empty code input opens.
        val twoStep = signIn(MfaRequiredException("mfa1", expiry))
        assertEquals(PendingRequest("mfa1", expiry.toEpochMilli()), twoStep.pendingRequest)
        assertEquals(CodeInput(), twoStep.state.value.codeInput)
        // A success clears the alert, saves the session and sends PairedEvent on the event
        // channel.
        val ok = signIn(null)
        assertNull(ok.state.value.alert)
        assertEquals("t6", store.saved!!.token)
        assertEquals(PairedEvent, ok.eventChannel.tryReceive().getOrNull())
    }

    @Test
    fun signInOptionsLoadOrOfferRetry() {
        login.options = { throw IOException("reset") }
        // Options load while the model is built. The state is read right after construction, and a
        // failure shows OptionsLoadFailed with loading turned off.
        val failed = model().state.value
        assertEquals(OptionsLoadFailed("console.example"), failed.alert)
        assertEquals(false, failed.loading)
        login.options = { LoginConfig(true, sso = AuthServerConfig("https://id.example", "app", emptyList())) }
        val vm = model()
        assertEquals(false, vm.state.value.loading)
        // A loaded SSO config stays in state with its client id.
        assertEquals("app", vm.state.value.config!!.sso!!.clientId)
    }

    @Test
    fun rateLimitHoldsUntilTheServersTimeWithinFiveMinutes() {
        // A server time sixty seconds ahead is kept as given. While it holds, loginLocal neither
        // calls the login fake nor sets inFlight.
        val soon = Instant.now().plusSeconds(60)
        val held = signIn(RateLimitException("slow down", soon))
        assertEquals(RateLimit("slow down", soon.toEpochMilli()), held.rateLimit)
        login.result = { error("must not be called") }
        held.loginLocal("ann@example.org", "password1")
        assertEquals(false, held.state.value.inFlight)
        // A time an hour ahead is capped at five minutes from now. The range allows ten seconds of
        // elapsed test time.
        val far = signIn(RateLimitException(null, Instant.now().plusSeconds(3600))).rateLimit!!
        assertTrue(far.until - System.currentTimeMillis() in 290_000L..300_000L)
    }
}

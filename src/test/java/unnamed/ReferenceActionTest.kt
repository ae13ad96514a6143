/*
 * Runs the view model's and shell's bound actions by case number and checks the state each one
 * changes. act wraps a target in a ReferenceAction and runs it, returning the action's result.
 * Each test first sets state or fields directly, then runs one or more cases and reads the state,
 * the fake records or the settings. The Login fake also answers two-step codes, and the host never
 * completes a claim but always reports pending. idle runs the main looper so launched sign-ins
 * finish.
 */
package unnamed

import android.app.Application
import android.os.Looper
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bound view-model actions as the sign-in screen and the shell run them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferenceActionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val server = ServerUrl("https://pair.example", "abcd1234")
    private val claimed = ClaimResponse("c1", "123456", listOf("apple"), Instant.now().plusSeconds(60).toString(), 2, "alice@example.org", "abcd1234")

    private class Login : LoginApi, TwoStepApi {
        val codes = ArrayList<String>()
        var failure: Exception? = null
        override suspend fun signInOptions() = LoginConfig(true)
        override suspend fun authenticate(email: String, password: String) = PendingSession("t1")
        override suspend fun verifyTwoStep(mfaToken: String, code: String): PendingSession {
            // The pair is recorded before any set failure is thrown, so wrong attempts are
            // recorded too.
            codes.add("$mfaToken:$code")
            failure?.let { throw it }
            return PendingSession("t2")
        }
    }

    private class Store : SessionStore {
        var saved: PairingSession? = null
        override fun load() = saved
        override fun save(session: PairingSession) { saved = session }
    }

    private val host = object : PairingHostApi {
        override val dispatcher = Dispatchers.Unconfined
        override suspend fun claim(request: ClaimRequest): ClaimResponse = error("no claim")
        // Polling always reports pending, so a started approval stays active until it is
        // cancelled.
        override suspend fun pollClaim(claimId: String, keyId: String): ClaimStatus = ClaimPending(2)
    }
    private val login = Login()
    private val store = Store()

    private fun model() = PairingViewModel(login, OidcSignIn(app), store, prefs, ExclusiveRunner(),
        ApiFactory { host }, PairingConfig("test"), null, false)

    /**
     * Only the target and the case number vary; the class, name and descriptor stay fixed for
     * every call.
     */
    private fun act(target: Any, case: Int): Any? =
        ReferenceAction(0, target, target.javaClass, "action", "action()V", 0, case.toByte()).run()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Replaces the whole view state with one assignment to the mutable flow.
     */
    private fun PairingViewModel.edit(change: (ViewState) -> ViewState) { mutableState.value = change(mutableState.value) }

    @Test
    fun toggleOthersFlipsRevealed() {
        val vm = model()
        val before = vm.state.value.revealed
        // Each run must flip revealed, so two runs restore its starting value.
        act(vm, 23)
        assertEquals(!before, vm.state.value.revealed)
        act(vm, 23)
        assertEquals(before, vm.state.value.revealed)
    }

    @Test
    fun submitCodeChecksExpiryThenSignsIn() {
        val vm = model()
        vm.edit { it.copy(codeInput = CodeInput(false, "123456"), challenge = ChallengeState("e")) }
        // An expiry one millisecond in the past makes the submit report EXPIRED and drop the
        // request. verifyTwoStep is never called, so no code is recorded.
        vm.pendingRequest = PendingRequest("mfa", System.currentTimeMillis() - 1)
        act(vm, 11)
        assertEquals(ChallengeResult.EXPIRED, vm.state.value.challenge?.result)
        assertNull(vm.pendingRequest)
        assertFalse(vm.state.value.inFlight)
        assertTrue(login.codes.isEmpty())

        // A wrong code keeps the request and shows an error on the code field.
        vm.pendingRequest = PendingRequest("mfa", System.currentTimeMillis() + 60_000)
        login.failure = HttpException(401, "Wrong code", null, null, null, null, null)
        act(vm, 11)
        idle()
        // The recorded mfa:123456 shows the token and typed code were sent once. idle lets the
        // launched sign-in finish first.
        assertEquals(listOf("mfa:123456"), login.codes)
        assertTrue(vm.state.value.codeInput?.error != null)
        assertFalse(vm.state.value.inFlight)

        login.failure = null
        vm.edit { it.copy(codeInput = CodeInput(false, "654321")) }
        act(vm, 11)
        idle()
        // A correct code saves the t2 session and clears both the pending request and the code
        // input.
        assertEquals("t2", store.saved?.token)
        assertNull(vm.pendingRequest)
        assertNull(vm.state.value.codeInput)
    }

    @Test
    fun confirmAccountStartsApprovalWithTheClaimsEmail() {
        val vm = model()
        // The job started while the model was built is cancelled first, so the job checked below
        // is the one that confirming starts.
        vm.job?.cancel()
        // Sets what a successful claim leaves behind: the pending server, the response, a fresh
        // key, a deadline ten minutes ahead and the ConfirmCode step.
        vm.pendingServer = server
        vm.claimResponse = claimed
        vm.claimKey = ClaimKey.generate()
        vm.claimDeadline = System.currentTimeMillis() + 600_000
        vm.edit { it.copy(step = ConfirmCode("123456", listOf("apple"), "pair.example", server.baseUrl, null)) }
        // Confirming copies the claim's email into userEmail and starts a poll job, which stays
        // active because the host keeps answering pending.
        act(vm, 16)
        assertEquals("alice@example.org", vm.userEmail)
        assertEquals(AwaitingApproval("pair.example"), vm.state.value.step)
        assertTrue(vm.job!!.isActive)

        // Closing the sheet while waiting cancels the poll and fails the pairing as declined.
        act(vm, 13)
        // The job field must still hold the same job, now cancelled, rather than a new one.
        assertTrue(vm.job!!.isCancelled)
        assertEquals(Failed(PairingFailure.DECLINED, "pair.example"), vm.state.value.step)
    }

    @Test
    fun shellActionsClearThePasswordChange() {
        val settings = Settings()
        val shell = ShellSettings(settings, prefs, { false }, ScopeProvider { }, prefs.themeFlow, { true })
        shell.setPasswordChange("temp-1")
        // The action returns the pending password change and clears it from both the state flow
        // and the stored settings. A second run finds nothing and returns null.
        assertEquals("temp-1", act(shell, 28))
        assertNull(shell.passwordChangeState.value)
        assertNull(settings.get("shell.passwordChange"))
        assertNull(act(shell, 28))

        shell.setPasswordChange("temp-2")
        shell.setSheet(ServerSheet)
        shell.setExpired(true)
        // This case clears the password change, the expired flag and the sheet together, and marks
        // the generation ready.
        act(shell, 26)
        assertNull(shell.passwordChangeState.value)
        assertFalse(shell.expiredState.value as Boolean)
        assertNull(shell.sheet.value)
        assertTrue((shell.generation.value as ShellState).ready)
    }
}

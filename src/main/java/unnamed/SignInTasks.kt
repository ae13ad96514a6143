package unnamed

import android.content.Intent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Asks the screen to open the single sign-on browser page. */
data class LaunchSignIn(@JvmField val intent: Intent) : PairingEvent

/** Two-step sign-in: trades the MFA token and the code the user typed for a session. */
interface TwoStepApi {
    suspend fun verifyTwoStep(mfaToken: String, code: String): PendingSession
}

/** Single sign-on: trades the provider's id_token for a session, as a password is traded. */
interface IdTokenApi {
    suspend fun signInWithIdToken(idToken: String): PendingSession
}

/** Bodies of the coroutines the sign-in screen's actions launch (ScopedTask, DeviceTask). */
object SignInTasks {
    @JvmStatic
    suspend fun submitCode(viewModel: PairingViewModel, request: PendingRequest, code: String, state: ViewState) {
        val api = viewModel.apiClient
        val session = try {
            if (api !is TwoStepApi) throw IllegalStateException("no two-step sign-in")
            api.verifyTwoStep(request.token, code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            when (e.code) {
                // A wrong code keeps the request so the user can try again.
                401, 422 -> viewModel.mutableState.update {
                    it.copy(inFlight = false, codeInput = it.codeInput?.copy(error = "That code didn't work. Try again."))
                }
                410 -> {
                    viewModel.setChallenge(ChallengeResult.EXPIRED)
                    viewModel.mutableState.update { it.copy(inFlight = false) }
                }
                else -> viewModel.mutableState.update { it.copy(inFlight = false, alert = SignInFailed) }
            }
            return
        } catch (e: Exception) {
            viewModel.mutableState.update { it.copy(inFlight = false, alert = SignInFailed) }
            return
        }
        viewModel.pendingRequest = null
        viewModel.mutableState.update { it.copy(codeInput = null) }
        viewModel.completeSignIn(session, PairingSessionKind.LOCAL, state.email)
    }

    @JvmStatic
    suspend fun startSingleSignOn(viewModel: PairingViewModel, config: AuthServerConfig) {
        try {
            val intent = viewModel.container.createAuthIntent(config)
            viewModel.eventChannel.send(LaunchSignIn(intent))
            viewModel.mutableState.update { it.copy(inFlight = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mutableState.update { it.copy(inFlight = false, alert = SsoFailed(it.providerName())) }
        }
    }

    /** The sign-in browser's result: backing out leaves the screen as it was; any failure is the SsoFailed alert. */
    @JvmStatic
    suspend fun finishSingleSignOn(viewModel: PairingViewModel, data: Intent?) {
        val session = try {
            val idToken = viewModel.container.handleAuthResponse(data)
            val api = viewModel.apiClient
            if (api !is IdTokenApi) throw IllegalStateException("no single sign-on")
            api.signInWithIdToken(idToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SignInCancelledException) {
            return
        } catch (e: Exception) {
            viewModel.mutableState.update { it.copy(inFlight = false, alert = SsoFailed(it.providerName())) }
            return
        }
        viewModel.completeSignIn(session, PairingSessionKind.OIDC, "")
    }
}

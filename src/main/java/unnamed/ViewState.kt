package unnamed

import java.net.URI

/**
 * The sign-in screen's state: sign-in options, the email form and two-step entry, and the pairing
 * step. Java copies it through [copyWith] (11 values and a keep-mask; slot 6 is not passed).
 */
data class ViewState(
    @JvmField val serverUrl: String,
    @JvmField val loading: Boolean,
    @JvmField val config: LoginConfig?,
    @JvmField val inFlight: Boolean,
    @JvmField val alert: SignInAlert?,
    @JvmField val revealed: Boolean,
    @JvmField val scannerVisible: Boolean,
    @JvmField val step: PairingStep?,
    @JvmField val cameraPermission: CameraPermission?,
    @JvmField val email: String,
    @JvmField val codeInput: CodeInput?,
    @JvmField val attempt: Int,
    @JvmField val awaitingChallenge: Boolean = false,
    @JvmField val challenge: ChallengeState? = null,
    @JvmField val notice: String? = null
) {
    // The server's host (and port) as shown to the user.
    fun describe(): String = runCatching { URI(serverUrl).authority }.getOrNull() ?: serverUrl

    // Scanning is offered until the scanner reported no usable camera.
    fun canScan(): Boolean = step !is CameraUnavailable

    // The sign-in options offered by the server's config (none while it is not loaded).
    fun supportsSingleSignOn(): Boolean = config?.sso != null

    fun supportsPassword(): Boolean = config?.password == true

    fun providerName(): String? = config?.provider

    companion object {
        // A set bit keeps the old value of that slot.
        @JvmStatic
        @JvmName("copy")
        fun copyWith(
            s: ViewState, serverUrl: String?, loading: Boolean, config: LoginConfig?, inFlight: Boolean, alert: SignInAlert?,
            revealed: Boolean, step: PairingStep?, cameraPermission: CameraPermission?, email: String?, codeInput: CodeInput?,
            attempt: Int, mask: Int
        ): ViewState = s.copy(
            serverUrl = if (mask and 1 != 0) s.serverUrl else serverUrl!!,
            loading = if (mask and 2 != 0) s.loading else loading,
            config = if (mask and 4 != 0) s.config else config,
            inFlight = if (mask and 8 != 0) s.inFlight else inFlight,
            alert = if (mask and 16 != 0) s.alert else alert,
            revealed = if (mask and 32 != 0) s.revealed else revealed,
            step = if (mask and 128 != 0) s.step else step,
            cameraPermission = if (mask and 256 != 0) s.cameraPermission else cameraPermission,
            email = if (mask and 512 != 0) s.email else email!!,
            codeInput = if (mask and 1024 != 0) s.codeInput else codeInput,
            attempt = if (mask and 2048 != 0) s.attempt else attempt
        )
    }
}

/**
 * The sign-in options the server offers: email and password, single sign-on through [sso] (named
 * [provider]), password reset; [enabled] says it can mail a two-step setup link.
 */
data class LoginConfig(
    @JvmField val enabled: Boolean,
    @JvmField val password: Boolean = true,
    @JvmField val sso: AuthServerConfig? = null,
    @JvmField val provider: String? = null,
    @JvmField val passwordResetEnabled: Boolean = false
)

data class CodeInput(
    @JvmField val alternateMode: Boolean = false,
    @JvmField val text: String = "",
    @JvmField val error: String? = null
) {
    // Mask bit 0 set: alternateMode takes its default; the other slots always do.
    constructor(alternateMode: Boolean, text: String?, mask: Int) : this(mask and 1 == 0 && alternateMode)

    // Six digits, or any recovery code in alternate mode.
    fun isComplete(): Boolean = if (alternateMode) text.isNotBlank() else text.length == 6 && text.all { it.isDigit() }
}

data class RateLimit(@JvmField val detail: String?, @JvmField val until: Long)

/** A two-step sign-in waiting for its code. */
data class PendingRequest(@JvmField val token: String, @JvmField val expiresAt: Long)

enum class ChallengeResult { EXPIRED, REJECTED }

data class ChallengeState(@JvmField val encryptedB64: String, @JvmField val result: ChallengeResult? = null) {
    constructor(encryptedB64: String, result: ChallengeResult?, mask: Int) : this(encryptedB64, result)
}

enum class CameraPermission { NEEDED, OFF }

interface PairingEvent

object PairedEvent : PairingEvent

/** The account signed in with a temporary password: the shell shows the notice for server, and no session is kept. */
data class PasswordChangeEvent(@JvmField val server: String) : PairingEvent

data class ErrorEvent(@JvmField val message: String) : PairingEvent

enum class PairingFailure { DECLINED, UNEXPECTED, CLAIM_GONE, RATE_LIMITED, NETWORK, TOKEN_GONE, UNAUTHORIZED, ACCOUNT_MISMATCH }

interface PairingStep

data class Scanning(@JvmField val error: LinkError?) : PairingStep

object CameraUnavailable : PairingStep

data class TrustPrompt(@JvmField val host: String, @JvmField val baseUrl: String) : PairingStep

data class Claiming(@JvmField val host: String) : PairingStep

data class ConfirmCode(
    @JvmField val code: String,
    @JvmField val words: List<String>,
    @JvmField val host: String,
    @JvmField val baseUrl: String,
    @JvmField val currentAccount: CurrentAccount?
) : PairingStep

data class AwaitingApproval(@JvmField val host: String) : PairingStep

data class Verifying(@JvmField val host: String) : PairingStep

data class VerifyFailed(@JvmField val host: String) : PairingStep

data class Saving(@JvmField val host: String) : PairingStep

data class Paired(@JvmField val account: String, @JvmField val host: String) : PairingStep

data class Failed(@JvmField val kind: PairingFailure, @JvmField val host: String) : PairingStep

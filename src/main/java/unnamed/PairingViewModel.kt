/*
 * Runs a pairing and sign-in screen. A scanned link is checked, its server is trusted or
 * confirmed, and a claim is registered under a fresh key and shown for confirmation. pollClaim
 * then waits for approval, and verifyCode stores the approved session only when it belongs to the
 * expected account. Screen state lives in mutableState, exposed read-only as state, while one-off
 * outcomes (paired, password change, error) go through a buffered channel read as events. Pairing
 * data sits in mutable fields that clearState wipes and that setFailure wipes before showing a
 * Failed step. Construction starts at once: it loads sign-in options and starts scanning, and
 * completeSignIn passes password or browser sign-in results to sendCode.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.prilanor.connect.auth.CameraPermissionResult
import io.prilanor.connect.auth.NoCamera
import io.prilanor.connect.auth.ScanCancelled
import io.prilanor.connect.auth.Scanned
import io.prilanor.connect.auth.Superseded
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pairingConfig and sessionVerifier may be null; claim, verifyCode and resumeVerification then end
 * in an UNEXPECTED failure instead of throwing.
 */
class PairingViewModel(
    val apiClient: LoginApi,
    val container: OidcSignIn,
    val sessionStore: SessionStore,
    val preferences: AppPreferences,
    val scanner: ExclusiveRunner,
    val apiFactory: ApiFactory,
    val pairingConfig: PairingConfig?,
    val sessionVerifier: SessionVerifier?,
    hasToken: Boolean
) : ViewModel(), SignInModel {

    /**
     * Every claim key, wait and time reading in this class goes through these three functions.
     * clock gives epoch milliseconds, which claimDeadline and rateLimit.until are compared
     * against.
     */
    val keyFactory: () -> ClaimKey
    val delayFn: suspend (Long) -> Unit
    val clock: () -> Long
    /**
     * All changes go through update with copy, so coroutines touching different fields don't
     * overwrite each other's changes.
     */
    @JvmField
    val mutableState: MutableStateFlow<ViewState>
    val state: StateFlow<ViewState>
    /**
     * Buffered, so send usually returns without waiting for the screen to collect. receiveAsFlow
     * gives each event to one collector only.
     */
    val eventChannel: Channel<PairingEvent>
    val events: Flow<PairingEvent>

    /**
     * Server from the last accepted link. resumeVerification retries verifyCode with it.
     */
    @JvmField var pendingServer: ServerUrl? = null
    @JvmField var claimResponse: ClaimResponse? = null
    /**
     * An approved session that is not stored yet. uploadSession revokes and drops it, and
     * verifyCode nulls it once saved, so a later uploadSession cannot revoke the stored copy.
     */
    @JvmField var session: PairingSession? = null
    @JvmField var userEmail: String? = null
    /**
     * Epoch ms set by claim through parseExpiry. pollClaim reads it once when it starts.
     */
    var claimDeadline: Long = 0L
    @JvmField var claimKey: ClaimKey? = null
    /**
     * Scan coroutine started by startVerification or resumeVerification. Cancelling it also stops
     * a claim or verification running inside it.
     */
    @JvmField var job: Job? = null
    @JvmField var pendingRequest: PendingRequest? = null
    /**
     * Counts loginLocal tries since the last completeSignIn, which resets it to zero.
     */
    @JvmField var attempts: Int = 0
    /**
     * While clock() is before until, loginLocal ignores calls. The first call after that clears
     * it.
     */
    var rateLimit: RateLimit? = null

    /**
     * The state flow and channel are assigned before beginPairing, because beginPairing and the
     * coroutines it launches update mutableState straight away.
     */
    init {
        keyFactory = { ClaimKey.generate() }
        delayFn = { delay(it) }
        clock = { System.currentTimeMillis() }
        val brand = preferences.serverUrlFlow.value as String
        mutableState = MutableStateFlow(
            ViewState(brand, true, null, false, null, !hasToken, hasToken, null, null, "", null, 0)
        )
        state = mutableState.asStateFlow()
        eventChannel = Channel(Channel.BUFFERED)
        events = eventChannel.receiveAsFlow()
        beginPairing()
    }

    /**
     * Leaves claimDeadline, job, pendingRequest, attempts and rateLimit as they are, and revokes
     * nothing. Callers that must give the session back call uploadSession first.
     */
    fun clearState() {
        pendingServer = null
        userEmail = null
        session = null
        claimResponse = null
        claimKey = null
    }

    /**
     * Handles the user declining the current step. At a TrustPrompt it drops the link and returns
     * to scanning. During Claiming, ConfirmCode or AwaitingApproval it cancels the scan job and
     * shows DECLINED for that step's host. Any other step, or none, is left alone.
     */
    fun ProxyAllocate() {
        val stateValue = mutableState.value
        val error = stateValue.step
        if (error != null) {
            if (error is TrustPrompt) {
                clearState()
                startVerification()
            } else {
                val fail = PairingFailure.DECLINED
                if (error is Claiming) {
                    val code = error.host
                    val current = job
                    if (current != null) {
                        // Cancelling first stops a claim running in the job, whose later
                        // ConfirmCode update would otherwise replace the Failed step.
                        current.cancel(null)
                    }
                    setFailure(fail, code)
                } else if (error is ConfirmCode) {
                    val status = error.host
                    val current = job
                    if (current != null) {
                        current.cancel(null)
                    }
                    setFailure(fail, status)
                } else if (error is AwaitingApproval) {
                    val msg = error.host
                    val current = job
                    if (current != null) {
                        current.cancel(null)
                    }
                    setFailure(fail, msg)
                }
            }
        }
    }

    /**
     * Registers the scanned code with the link's server and, on success, shows the confirmation
     * code and words. The step becomes Claiming before any check, so a missing pairingConfig still
     * fails under the right host.
     */
    suspend fun claim(cancelCause: ServerUrl) {
        mutableState.update { it.copy(step = Claiming(cancelCause.displayName())) }
        val config = pairingConfig
        if (config == null) {
            setFailure(PairingFailure.UNEXPECTED, cancelCause.displayName())
            return
        }
        // A new key for each claim. Its public half goes into the request, and claimKey keeps the
        // key itself.
        val cert = keyFactory()
        claimKey = cert
        try {
            val hostApi = apiFactory(cancelCause.baseUrl)
            val request = ClaimRequest(cancelCause.code, config, cert.publicKey())
            // The request runs on the host client's own dispatcher.
            val response = withContext(hostApi.dispatcher) { hostApi.claim(request) }
            claimResponse = response
            // Epoch ms; for example, an expiry 60 s ahead gives now + 70 000 (see parseExpiry).
            claimDeadline = parseExpiry(response.expiresAt, clock())
            // When a session is already stored, its formatted account goes into ConfirmCode.
            // Otherwise currentAccount is null.
            val current = sessionStore.load()
            val currentAccount = if (current != null) CurrentAccount(AccountFormatter.format(current.account)) else null
            mutableState.update {
                it.copy(
                    step = ConfirmCode(
                        response.confirmationCode,
                        response.confirmationWords,
                        cancelCause.displayName(),
                        cancelCause.baseUrl,
                        currentAccount
                    )
                )
            }
            return
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job ends this coroutine instead of showing a
            // failure.
            throw e
        } catch (e: Exception) {
            // 410 gives CLAIM_GONE and 429 gives RATE_LIMITED. Any 5xx, or an IOException that is
            // not an HttpException, gives NETWORK. Anything else, such as an HTTP 404 or a parse
            // error, gives UNEXPECTED. && binds tighter than || in the condition below.
            val pairing: PairingFailure
            if (e is HttpException && e.code == 410) {
                pairing = PairingFailure.CLAIM_GONE
            } else if (e is HttpException && e.code == 429) {
                pairing = PairingFailure.RATE_LIMITED
            } else if (e is HttpException && e.code >= 500 || e !is HttpException && e is IOException) {
                pairing = PairingFailure.NETWORK
            } else {
                pairing = PairingFailure.UNEXPECTED
            }
            setFailure(pairing, cancelCause.displayName())
        }
    }

    // Revokes the session that has not been stored yet; failures are ignored.
    suspend fun uploadSession() {
        // The field is nulled before the remote call, so a second call does nothing. With no
        // verifier the session is just dropped.
        val req = session ?: return
        session = null
        try {
            val verifier = sessionVerifier ?: return
            verifier.revoke(req)
        } catch (_: Throwable) {
        }
    }

    /**
     * Clears pendingRequest and the awaiting flag, then rebuilds the challenge around the previous
     * encrypted value. If there was no challenge, it stays null and the result is dropped.
     */
    fun setChallenge(result: ChallengeResult) {
        pendingRequest = null
        mutableState.update { old ->
            val oldK = old.challenge
            old.copy(
                awaitingChallenge = false,
                challenge = if (oldK != null) ChallengeState(oldK.encryptedB64, result, 6) else null
            )
        }
    }

    /**
     * The only place in this class that sets Failed. It wipes the pairing fields first but neither
     * cancels job nor revokes session.
     */
    fun setFailure(kind: PairingFailure, serverUrl: String) {
        clearState()
        mutableState.update { it.copy(step = Failed(kind, serverUrl)) }
    }

    /**
     * Acts only on a Paired step. It clears the pairing fields and the step, then starts a new
     * scan.
     */
    fun restartIfExpired() {
        if (mutableState.value.step !is Paired) return
        clearState()
        mutableState.update { it.copy(step = null) }
        viewModelScope.launch { watchPairingLink() }
    }

    /**
     * Rereads the server URL each time, then runs option loading and link watching in two separate
     * coroutines, neither of which is kept in job.
     */
    fun beginPairing() {
        mutableState.update { it.copy(serverUrl = preferences.serverUrlFlow.value as String, loading = true) }
        viewModelScope.launch { loadOptions() }
        viewModelScope.launch { watchPairingLink() }
    }

    // Without options the screen offers only Retry, which calls beginPairing again.
    suspend fun loadOptions() {
        val config = try {
            apiClient.signInOptions()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        mutableState.update {
            if (config != null) it.copy(loading = false, config = config)
            else it.copy(loading = false, config = null, alert = OptionsLoadFailed(it.describe()))
        }
    }

    // Polls the server until the claim is approved, expires or keeps failing.
    suspend fun pollClaim(msg: ServerUrl, code: ClaimResponse, cause: ClaimKey) {
        val maxAttempts = 5
        val hostApiActual = apiFactory(msg.baseUrl)
        // Interval is in seconds with a floor of 2, so a server interval of 1 still waits 2000 ms.
        var interval = if (code.interval < 2L) 2L else code.interval
        var failures = 0
        val deadline = claimDeadline
        while (true) {
            val waitMs = interval * 1000L
            // Checked before sleeping. If the next wait would end past the deadline, the claim
            // counts as expired; for example, now 10 000, wait 2000 and deadline 11 500 give
            // TOKEN_GONE with no further poll.
            if (clock() + waitMs > deadline) {
                setFailure(PairingFailure.TOKEN_GONE, msg.displayName())
                return
            }
            delayFn(waitMs)
            val approvedKeys: PendingSession?
            try {
                val status = withContext(hostApiActual.dispatcher) { hostApiActual.pollClaim(code.claimId, cause.keyId) }
                approvedKeys = when (status) {
                    is ClaimApproved -> status.keys
                    is ClaimPending -> {
                        // The interval only grows: a pending reply with a shorter interval is
                        // ignored.
                        interval = max(interval, status.interval)
                        null
                    }
                }
                // Any reply resets the count, so NETWORK needs five failures in a row.
                failures = 0
            } catch (e: CancellationException) {
                throw e
            } catch (e: HttpException) {
                if (e.code == 429) {
                    // Backs off by at least two seconds, or longer when retryAfter is larger, and
                    // does not count as a failure. With interval 3, retryAfter 10 gives 10 and
                    // none gives 5.
                    interval = max(interval + 2L, e.retryAfter ?: 0L)
                } else if (e.code == 410) {
                    setFailure(PairingFailure.TOKEN_GONE, msg.displayName())
                    return
                } else if (e.code < 500) {
                    setFailure(PairingFailure.UNEXPECTED, msg.displayName())
                    return
                } else if (++failures >= maxAttempts) {
                    setFailure(PairingFailure.NETWORK, msg.displayName())
                    return
                }
                continue
            } catch (e: IOException) {
                if (++failures >= maxAttempts) {
                    setFailure(PairingFailure.NETWORK, msg.displayName())
                    return
                }
                continue
            } catch (e: Exception) {
                setFailure(PairingFailure.UNEXPECTED, msg.displayName())
                return
            }
            if (approvedKeys == null) continue
            // Approved keys become a PAIRING session bound to the link's base URL. The claim data
            // is dropped, and verifyCode decides whether the session is kept.
            session = PairingSession.create(approvedKeys, PairingSessionKind.PAIRING, msg.baseUrl, clock())
            claimResponse = null
            claimKey = null
            verifyCode(msg)
            return
        }
    }

    /**
     * Finishes a sign-in result for the server currently in preferences. Accepted keys are stored
     * and the server trusted, then PairedEvent is sent. Rejected keys are revoked on a best-effort
     * basis, and errMsg is sent as an ErrorEvent. Every path clears the challenge.
     */
    suspend fun sendCode(keys: PendingSession, message: PairingSessionKind, errMsg: String) {
        val brand = preferences.serverUrlFlow.value as String
        if (!keys.rejected) {
            val sessionBlob = PairingSession.create(keys, message, brand, clock())
            val verifier = sessionVerifier
            // A temporary password signs nobody in: the session is given back and the notice shown.
            if (message == PairingSessionKind.LOCAL && verifier != null &&
                runCatching { verifier.verify(sessionBlob).passwordChange }.getOrDefault(false)) {
                runCatching { verifier.revoke(sessionBlob) }
                mutableState.update { it.copy(awaitingChallenge = false, challenge = null) }
                eventChannel.send(PasswordChangeEvent(brand))
                return
            }
            // Also reached when verify throws or no verifier exists, since runCatching turns a
            // failed check into false.
            sessionStore.save(sessionBlob)
            preferences.addTrustedServer(brand)
            mutableState.update { it.copy(awaitingChallenge = false, challenge = null) }
            eventChannel.send(PairedEvent)
            return
        }
        try {
            val serverSession = sessionVerifier
            if (serverSession != null) {
                // The rejected keys are wrapped in a session just to revoke them. Any error, even
                // from create, is swallowed.
                val sid = PairingSession.create(keys, message, brand, clock())
                serverSession.revoke(sid)
            }
        } catch (_: Throwable) {
            // revocation is best effort
        }
        mutableState.update { it.copy(awaitingChallenge = false, challenge = null) }
        eventChannel.send(ErrorEvent(errMsg))
    }

    // Email and password sign-in; ignored while one is running or the rate limit holds.
    fun loginLocal(email: String, password: String) {
        // inFlight is set below and cleared by completeSignIn, so a second tap while a request
        // runs is dropped.
        if (mutableState.value.inFlight) return
        val limit = rateLimit
        if (limit != null && clock() < limit.until) return
        rateLimit = null
        attempts++
        mutableState.update { it.copy(inFlight = true, alert = null) }
        // The handler gets the trimmed email, the password unchanged, and the email as typed as a
        // separate argument.
        viewModelScope.launch { AuthRequestHandler(this@PairingViewModel, email.trim(), password, email)(this) }
    }

    /** The sign-in browser's result (the screen's launcher hands it over). */
    fun finishSingleSignOn(data: android.content.Intent?) {
        viewModelScope.launch { SignInTasks.finishSingleSignOn(this@PairingViewModel, data) }
    }

    suspend fun completeSignIn(token: PendingSession, origin: PairingSessionKind, email: String) {
        attempts = 0
        mutableState.update { it.copy(inFlight = false, alert = null) }
        sendCode(token, origin, "${mutableState.value.describe()} didn't accept $email.")
    }

    /**
     * Asks the scanner repeatedly until a result ends the scan. Superseded returns without
     * touching state, and cancel clears the step. Camera results set their step or permission and
     * stop. A bad link shows its error for 1.5 s and scans again. A good one is kept in
     * pendingServer and is either claimed at once or shown as a TrustPrompt.
     */
    suspend fun watchPairingLink() {
        while (true) {
            when (val evtPtr = scanner.scan()) {
                Superseded -> return
                ScanCancelled -> {
                    mutableState.update { it.copy(step = null) }
                    return
                }
                NoCamera -> {
                    mutableState.update { it.copy(step = CameraUnavailable) }
                    return
                }
                is CameraPermissionResult -> {
                    // A permanent denial maps to OFF and any other to NEEDED. The scanner stays
                    // visible with no step.
                    val permission = if (evtPtr.permanent) CameraPermission.OFF else CameraPermission.NEEDED
                    mutableState.update {
                        it.copy(scannerVisible = true, step = null, cameraPermission = permission)
                    }
                    return
                }
                is Scanned -> {
                    when (val parsed = parsePairingUrl(evtPtr.text)) {
                        is PairingLink -> {
                            val url = parsed.server
                            pendingServer = url
                            // servers the user already trusted skip the confirmation prompt
                            val trusted = preferences.preferences.getStringSet("server.trusted", emptySet()) ?: emptySet()
                            if (trusted.contains(url.baseUrl)) {
                                // claim runs inside this coroutine, so cancelling the scan job
                                // also cancels the claim.
                                claim(url)
                            } else {
                                mutableState.update { it.copy(step = TrustPrompt(url.displayName(), url.baseUrl)) }
                            }
                            return
                        }
                        is ErrorLink -> {
                            mutableState.update { it.copy(step = Scanning(parsed.error)) }
                            // Keeps the error on screen before the loop asks the scanner again.
                            delayFn(1500L)
                        }
                    }
                }
            }
        }
    }

    // Accepts only http(s)://host[:port]/pair#<code> links with a plain host name or address.
    fun parsePairingUrl(messageOrMore: String): LinkParseResult {
        val wrong = ServerUrl.INVALID_LINK
        // Cheap checks run before URI parsing: text over 2048 characters, or with any whitespace
        // or control character, is rejected.
        if (messageOrMore.length > 2048) {
            return ErrorLink(wrong)
        }
        for (ch in messageOrMore) {
            if (ch.isWhitespace() || Character.isISOControl(ch)) {
                return ErrorLink(wrong)
            }
        }
        val uri = try {
            URI(messageOrMore)
        } catch (e: URISyntaxException) {
            return ErrorLink(wrong)
        }
        val rawScheme = uri.scheme ?: return ErrorLink(wrong)
        val scheme = rawScheme.lowercase()
        if (scheme != "https" && scheme != "http") {
            return ErrorLink(wrong)
        }
        // The raw path must be exactly /pair, so /pair/ or a percent-encoded form fails, and any
        // query fails.
        if (uri.rawPath != "/pair" || uri.rawQuery != null) {
            return ErrorLink(wrong)
        }
        val fragment = uri.rawFragment ?: return ErrorLink(wrong)
        // The code is group 1 of a whole-fragment match. Errors up to here are INVALID_LINK, and
        // from here on INVALID_HOST.
        val code = ServerUrl.FRAGMENT_PATTERN.matchEntire(fragment)?.groupValues?.get(1) ?: return ErrorLink(wrong)
        val authority = uri.rawAuthority ?: return ErrorLink(ServerUrl.INVALID_HOST)
        // User info such as user@host is rejected outright.
        if (uri.rawUserInfo != null || !ServerUrl.AUTHORITY_PATTERN.matches(authority)) {
            return ErrorLink(ServerUrl.INVALID_HOST)
        }
        // java.net.URI leaves host null when the authority does not parse as a server name, so
        // such links end here.
        val rawHost = uri.host ?: return ErrorLink(ServerUrl.INVALID_HOST)
        val host = rawHost.lowercase()
        if (!ServerUrl.HOSTNAME_PATTERN.matches(host) && !ServerUrl.IP_PATTERN.matches(host)) {
            return ErrorLink(ServerUrl.INVALID_HOST)
        }
        // Rejects empty labels, for example a..b, .a or a trailing dot.
        if (host.startsWith('.') || host.endsWith('.') || host.contains("..")) {
            return ErrorLink(ServerUrl.INVALID_HOST)
        }
        // port is -1 when none is given. 0 and anything above 65535 are refused.
        val port = uri.port
        if (port == 0 || port > 65535) {
            return ErrorLink(ServerUrl.INVALID_HOST)
        }
        // http is checked only after everything else, so a well-formed http link reports
        // INSECURE_SCHEME and a malformed one reports its earlier error.
        if (scheme == "http") {
            return ErrorLink(LinkError.INSECURE_SCHEME)
        }
        val defaultPort = if (scheme == "https") 443 else 80
        val portSuffix = if (port != -1 && port != defaultPort) ":$port" else ""
        return PairingLink(ServerUrl("$scheme://$host$portSuffix", code))
    }

    /**
     * Starts a scan unless the tracked job is still running. It resets the notice and camera
     * permission, shows Scanning(null), and keeps the new coroutine in job.
     */
    fun startVerification() {
        val current = job
        if (current != null && current.isActive) {
            return
        }
        clearState()
        mutableState.update { it.copy(notice = null, step = Scanning(null), cameraPermission = null) }
        job = viewModelScope.launch { watchPairingLink() }
    }

    fun resumeVerification() {
        // Retries only from VerifyFailed, which verifyCode leaves with session unchanged. A
        // missing pendingServer ends in UNEXPECTED for the failed host.
        val failed = mutableState.value.step as? VerifyFailed ?: return
        val current = job
        if (current != null) current.cancel(null)
        job = viewModelScope.launch {
            val url = pendingServer
            if (url != null) verifyCode(url) else setFailure(PairingFailure.UNEXPECTED, failed.host)
        }
    }

    /**
     * Checks the pending session with the server and keeps it only if its account matches. A 401
     * revokes it and fails as UNAUTHORIZED. Other errors show VerifyFailed and keep the session,
     * so resumeVerification can try again.
     */
    suspend fun verifyCode(server: ServerUrl) {
        val host = server.displayName()
        val pending = session
        if (pending == null) {
            setFailure(PairingFailure.UNEXPECTED, host)
            return
        }
        val verifier = sessionVerifier
        if (verifier == null) {
            setFailure(PairingFailure.UNEXPECTED, host)
            return
        }
        mutableState.update { it.copy(step = Verifying(host)) }
        val result = try {
            verifier.verify(pending)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is HttpException && e.code == 401) {
                uploadSession()
                setFailure(PairingFailure.UNAUTHORIZED, host)
            } else {
                mutableState.update { it.copy(step = VerifyFailed(host)) }
            }
            return
        }
        // The verified session replaces the pending one, so later saves and revokes use what the
        // server returned.
        session = result.session
        val account = result.account
        val expected = userEmail
        // Account names match ignoring case and surrounding spaces. A blank account or a null
        // userEmail never matches and ends in ACCOUNT_MISMATCH.
        if (expected != null && account.isNotBlank() &&
            account.trim().lowercase() == expected.trim().lowercase()
        ) {
            mutableState.update { it.copy(step = Saving(host)) }
            // The old session is read before saving, so it can be revoked once the new one is in
            // place.
            val previous = sessionStore.load()
            try {
                sessionStore.save(result.session)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uploadSession()
                setFailure(PairingFailure.UNEXPECTED, host)
                return
            }
            // Cleared after saving so that uploadSession cannot revoke the stored session.
            session = null
            val url = server.baseUrl
            preferences.addTrustedServer(url)
            // Switching to a different server also clears the app ref. Staying on the same server
            // keeps it.
            if (url != preferences.serverUrlFlow.value) {
                preferences.setAppRef(null)
                preferences.setServerUrl(url)
            }
            if (previous != null) {
                try {
                    verifier.revoke(previous)
                } catch (_: Throwable) {
                    // the replaced session is revoked on a best-effort basis
                }
            }
            mutableState.update { it.copy(step = Paired(account, host)) }
            // As after a password sign-in, the shell takes over with the saved session.
            eventChannel.send(PairedEvent)
            return
        }
        // Reached on any mismatch. The unsaved session is revoked before the failure is shown.
        uploadSession()
        setFailure(PairingFailure.ACCOUNT_MISMATCH, host)
    }

    companion object {
        /**
         * Needs exactly one @ with non-empty, space-free text on each side: a@b matches, but a@b@c
         * and a b@c do not.
         */
        @JvmField
        val EMAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+$")

        // Uses the server's expiry when it lies within the next two minutes, else two minutes; adds ten seconds of slack.
        @JvmStatic
        fun parseExpiry(expiresAt: String, currentNow: Long): Long {
            val now = currentNow
            // Text that Instant.parse rejects falls back the same way as an out-of-range expiry.
            val instant: Long? = runCatching { Instant.parse(expiresAt).toEpochMilli() }.getOrNull()
            val result = when {
                instant == null -> now + 120000L
                // For example, with now 1 000 000, an expiry 60 s ahead (1 060 000) is in range
                // and returns 1 070 000. An expiry at now, in the past or 5 min ahead returns 1
                // 130 000.
                instant in now + 1..now + 120000L -> instant
                else -> now + 120000L
            }
            return result + 10000L
        }
    }
}

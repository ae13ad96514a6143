/*
 * Runs one of three resumable jobs. The first is a password sign-in against a pairing view model
 * that turns each kind of failure into a view state. The second updates a marker on a tunnel view
 * model, patches the UI state, and reports failures as events. The third reads a value through a
 * snapshot observer and emits it downstream each time a channel signal shows it changed. invoke
 * casts its argument, makes a copy through create and runs invokeSuspend on that copy. The untyped
 * fields hold different things per label, and some are rewritten before a suspension so that a
 * later resume can restore its locals.
 */
package unnamed

import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Three suspend lambdas share this class. The label selects sign-in (0), marker save (1) or
 * signal-driven observation (2). Each runs as plain suspend code; kind records the step reached.
 */
class AuthRequestHandler {
    /**
     * Label 1 setup: repository holds the view model, session the marker, scope the consent mode,
     * email the title sent to updateMarker, and password the note written into the UI state on
     * success.
     */
    constructor(viewModel: TunnelViewModel, marker: SessionMarker, mode: ConsentMode, email: String, password: String) {
        label = 1
        repository = viewModel
        session = marker
        scope = mode
        this.email = email
        this.password = password
    }

    /**
     * Label 0 setup: session holds the view model and scope the mode string carried into the
     * rate-limit and two-step states. repository starts null and only holds the view model while
     * authenticate is suspended.
     */
    constructor(viewModel: PairingViewModel, email: String, password: String, mode: String) {
        label = 0
        session = viewModel
        this.email = email
        this.password = password
        scope = mode
    }

    /**
     * Label 2 setup: only scope is set, to the value-producing lambda. The collector arrives later
     * through create, and the other fields stay null until the loop first suspends.
     */
    constructor(onChange: () -> Any?) {
        label = 2
        scope = onChange
    }

    suspend operator fun invoke(value: Any?): Any? {
        val unit = Unit
        when (label.toInt()) {
            0, 1 -> {
                // For labels 0 and 1 the argument is only cast; create ignores its value, so a
                // wrong type fails here before any work starts.
                val scopeHandle = value as CoroutineScope
                // A fresh copy is made through create for every invocation, so runs never share resume
                // state.
                return create(scopeHandle).invokeSuspend(unit)
            }
            else -> {
                // For label 2 the argument must be the downstream collector, which create stores
                // in the copy's password field.
                val collector = value as FlowCollector<*>
                create(collector).invokeSuspend(unit)
                // Label 2 always reports suspended, because its loop ends only by throwing
                // (cancellation included).
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Builds an unstarted copy, with kind 0, from the constructor fields; value only matters for
     * label 2, where it becomes the collector.
     */
    fun create(value: Any?): AuthRequestHandler {
        val scope = this.scope
        when (label.toInt()) {
            0 -> {
                return AuthRequestHandler(session as PairingViewModel, email as String, password as String, scope as String)
            }
            1 -> {
                return AuthRequestHandler(repository as TunnelViewModel, session as SessionMarker, scope as ConsentMode, email as String, password as String)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = AuthRequestHandler(scope as () -> Any?)
                continuation.password = value
                return continuation
            }
        }
    }

    /**
     * Starts the job when kind is 0, or resumes it at the recorded step with result holding the
     * value the suspended call produced. It returns COROUTINE_SUSPENDED to pause and Unit when
     * done.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                val mode = scope as String
                val email = this.email as String
                val viewModel = session as PairingViewModel
                val state = kind.toInt()
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On a resume after authenticate, the view model saved in repository is used as
                // the target for completeSignIn.
                val resumedTarget: PairingViewModel? = if (state == 1) repository as PairingViewModel else null
                try {
                    // Kind 2 means completeSignIn already suspended and has now finished, so
                    // nothing is left to do.
                    if (state == 2) {
                        return unit
                    }
                    val signInResult: Any?
                    val target: PairingViewModel
                    if (state == 1) {
                        signInResult = result
                        target = resumedTarget!!
                    } else {
                        val api = viewModel.apiClient
                        val password = this.password as String
                        repository = viewModel
                        // kind becomes 1 before the call, so that if authenticate suspends, the
                        // next resume treats result as the sign-in response.
                        kind = 1
                        signInResult = api.authenticate(email, password)
                        if (signInResult === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    val token = signInResult as PendingSession
                    val origin = LoginOrigin.LOCAL
                    // The saved view model is dropped once the response is in hand; kind 2 then
                    // marks the completeSignIn step.
                    repository = null
                    kind = 2
                    // completeSignIn's own value is ignored; only whether it suspended decides the
                    // return.
                    if (target.completeSignIn(token, origin, email) !== suspended) {
                        return unit
                    }
                    return suspended
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RateLimitException) {
                    val now = (viewModel.clock.invoke() as Number).toLong()
                    // Retry no later than five minutes from now
                    var until = 300000L + now
                    val retryAt: Instant? = e.retryAt
                    if (retryAt != null) {
                        val millis = retryAt.toEpochMilli()
                        // A server retry time is kept only if it is strictly after now and no
                        // later than the cap. With now = 1000000, a retryAt of 1060000 is kept,
                        // while 1000000 or 1400000 falls back to 1300000.
                        val bounded: Long? = if (now + 1L > millis || millis > until) null else millis
                        if (bounded != null) {
                            until = bounded
                        }
                    }
                    viewModel.rateLimit = RateLimit(e.detail, until)
                    viewModel.attempts = 0
                    val store = viewModel.mutableState
                    // Each state write reads the latest value, builds a copy from it and retries
                    // compareAndSet until no other writer got in between.
                    do {
                        val previous = store.value
                        val next = ViewState.copyWith(previous as ViewState, null, false, null, false, null, false, null, null, mode,
                                CodeInput(false, null, 15), 0, 2551)
                    } while (!store.compareAndSet(previous, next))
                    return unit
                } catch (e: MfaRequiredException) {
                    // Two-step sign-in: the code entry opens and holds the token until it expires
                    // (five minutes when the server gives no expiry).
                    val now = (viewModel.clock.invoke() as Number).toLong()
                    viewModel.pendingRequest = PendingRequest(e.mfaToken, e.expiresAt?.toEpochMilli() ?: (now + 300000L))
                    viewModel.mutableState.update { it.copy(inFlight = false, alert = null, codeInput = CodeInput()) }
                    return unit
                } catch (e: Exception) {
                    // A 401 whose type ends with mfa_enrolment_required is handled apart: attempt
                    // goes up by one and the alert records the email and whether the current
                    // config is enabled. Every other error falls through to the mapping below.
                    val isApiError = e is HttpException
                    if (isApiError) {
                        val apiError = e as HttpException
                        if (apiError.code == 401) {
                            val code = apiError.type
                            if (code != null && code.endsWith("mfa_enrolment_required")) {
                                val store = viewModel.mutableState
                                do {
                                    val previous = store.value
                                    val current = previous as ViewState
                                    val attempt = current.attempt + 1
                                    val config = current.config
                                    val error = TwoStepRequired(email, config != null && config.enabled)
                                } while (!store.compareAndSet(previous,
                                        ViewState.copyWith(current, null, false, null, false, error, true, null, null, mode, null, attempt, 1479)))
                                return unit
                            }
                        }
                    }
                    // The mapping goes by status. 401 gives WrongCredentials, 404 gives
                    // EmailSignInUnavailable, and 422 with an error at /email gives InvalidEmail.
                    // Otherwise an IOException gives ServerUnreachable with the state's
                    // description and anything else gives SignInFailed, so a 422 without /email
                    // falls to that last branch. The attempt count is reset to 0.
                    val store = viewModel.mutableState
                    do {
                        val previous = store.value
                        val current = previous as ViewState
                        val detail = current.describe()
                        val error: SignInAlert
                        if (isApiError && (e as HttpException).code == 401) {
                            error = WrongCredentials
                        } else if (isApiError && (e as HttpException).code == 404) {
                            error = EmailSignInUnavailable
                        } else if (isApiError && (e as HttpException).code == 422 && e.errorPaths.contains("/email")) {
                            error = InvalidEmail
                        } else {
                            error = if (e is IOException) ServerUnreachable(detail) else SignInFailed
                        }
                    } while (!store.compareAndSet(previous,
                            ViewState.copyWith(current, null, false, null, false, error, false, null, null, null, null, 0, 4071)))
                    return unit
                }
            }
            // For this job, kind 1 means updateMarker suspended and has finished; kind 2 means the
            // failure event send suspended and has finished.
            1 -> {
                val marker = session as SessionMarker
                val viewModel = repository as TunnelViewModel
                val events = viewModel.eventCh
                val store = viewModel._uiState
                val state = kind.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                try {
                    // kind is set to 1 before the request, so a resume skips it and goes straight
                    // to writing the note.
                    if (state != 1) {
                        val api = viewModel.api
                        val markerId = marker.id
                        val mode = scope as ConsentMode
                        val title = email as String
                        kind = 1
                        if (api.updateMarker(markerId, mode, title) === suspended) {
                            return suspended
                        }
                    }
                    val note = password as String
                    do {
                        val previous = store.value
                        var current = previous as SessionUiState
                        val selected = current.lastMarker
                        // Only the marker that is still selected gets the saved note
                        if (selected?.id == marker.id) {
                            current = SessionUiState.`copy$default`(current, null, null, null, null, null, false, null, false, note, null,
                                    false, false, false, false, null, null, null, 130815)
                        }
                    } while (!store.compareAndSet(previous, current))
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (e is HttpException && e.code == 401) {
                        // The session-expired event is offered without suspending. The failure event
                        // below uses a suspending send.
                        events.trySend(SessionExpiredEvent)
                    }
                    // The error text is written whichever marker is selected, unlike the success
                    // path.
                    do {
                        val previous = store.value
                    } while (!store.compareAndSet(previous,
                            SessionUiState.`copy$default`(previous as SessionUiState, null, null, null, null, null, false, null, false, null,
                            "Marker not saved. Try again.", false, false, false, false, null, null, null, 130559)))
                    // kind 2 is set before the suspending send so that a resume returns at once.
                    // The exception is not rethrown, so the caller sees a normal completion.
                    kind = 2
                    if (events.send(MarkerSaveFailedEvent) !== suspended) {
                        return unit
                    }
                    return suspended
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = scope as () -> Any?
                val state = kind.toInt()
                val collector: FlowCollector<Any?>
                val observer: SnapshotObserver
                val channel: Channel<Any?>
                var last: Any?
                if (state != 0) {
                    if (state != 1 && state != 2 && state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    last = email
                    @Suppress("UNCHECKED_CAST")
                    channel = session as Channel<Any?>
                    observer = repository as SnapshotObserver
                    @Suppress("UNCHECKED_CAST")
                    collector = password as FlowCollector<Any?>
                } else {
                    @Suppress("UNCHECKED_CAST")
                    collector = password as FlowCollector<Any?>
                    // Each run gets a new observer and a channel with one buffered slot; the
                    // observer's manager is what the catch block unregisters and disposes.
                    observer = SnapshotObserver(14.toByte(), false)
                    observer.manager = ObserverState()
                    channel = Channel(1)
                    last = null
                }
                try {
                    if (state == 0) {
                        // The first value is read and emitted without waiting for any signal.
                        last = observer.read(channel, onChange)
                        password = collector
                        repository = observer
                        session = channel
                        email = last
                        kind = 1
                        if (collector.emit(last) === suspended) {
                            return suspended
                        }
                    }
                    // After the first emit (kind 1) or an emit inside the loop (kind 3), execution
                    // continues here and waits for the next signal. Kind 2 means that wait already
                    // finished. The received element itself is not used.
                    if (state != 2) {
                        password = collector
                        repository = observer
                        session = channel
                        email = last
                        kind = 2
                        if (channel.receive() === suspended) {
                            return suspended
                        }
                    }
                    // Re-read on every signal and emit only values that changed
                    do {
                        val next = observer.read(channel, onChange)
                        // Values equal by equals are skipped. Reads of 1 at start, then 1, then 2
                        // after two signals send only 1 and 2 to the collector.
                        if (next != last) {
                            password = collector
                            repository = observer
                            session = channel
                            email = next
                            kind = 3
                            if (collector.emit(next) === suspended) {
                                return suspended
                            }
                            last = next
                        }
                        // The locals are saved again with kind 2 before each wait, so a resume
                        // after receive goes straight back into this loop.
                        password = collector
                        repository = observer
                        session = channel
                        email = last
                        kind = 2
                    } while (channel.receive() !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    val manager = observer.manager as ObservationScope?
                    if (manager != null) {
                        manager.unregister(channel)
                    }
                    val current = observer.manager as ObservationScope?
                    if (current == null) {
                        error("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    // Clearing the manager means a second cleanup on this observer ends in the
                    // error above.
                    observer.manager = null
                    throw e
                }
            }
        }
    }

    /**
     * Set before every suspending call. Only copies made by create are run, so the object built by
     * a constructor stays at 0.
     */
    @JvmField
    var kind: Byte = 0

    @JvmField
    val label: Byte

    @JvmField
    var session: Any? = null

    @JvmField
    var email: Any? = null

    @JvmField
    var password: Any? = null

    @JvmField
    val scope: Any?

    @JvmField
    var repository: Any? = null
}

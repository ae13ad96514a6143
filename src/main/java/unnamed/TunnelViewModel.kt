/*
 * A view model for a home screen's tunnel session that merges backend tunnel state, controller
 * sessions, catalog updates and feed errors into one SessionUiState flow, and turns user actions
 * into controller and backend calls. Connecting runs in steps: onConnectRequested checks that the
 * target is installed and that consent is stored, then prepares a config through the controller
 * and raises vpnPrompt. startTunnel then builds the WireGuard config and connects once the VPN
 * permission answer arrives. The config and tunnelName fields carry the prepared values between
 * those steps. Sign-out signals go through a buffered channel that handleEvents collects.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.wireguard.config.Config
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TunnelViewModel(
    errorNavigationDelegateImpl: ErrorNavigationDelegateImpl,
    private val backendManager: BackendManager,
    private val appPreferences: AppPreferences,
    private val appEnvironment: AppEnvironment,
    private val catalog: CatalogRepository,
    private val bundleDefaultsPolicy: BundleDefaultsPolicy,
    private val tunnelManager: TunnelController,
    // The console's marker calls, with the signed-in session's token.
    val api: MarkerApi,
) : ViewModelBase(), HomeModel {
    private val errorNavigationDelegate: ErrorNavigationDelegate = errorNavigationDelegateImpl

    /**
     * Written by the prepare step in onConnectRequested and read by startTunnel, which returns
     * without connecting while it is null; onCleared drops it.
     */
    @JvmField internal var config: WireguardConfig? = null
    /**
     * Set to the target id only after preparation succeeds.
     */
    @JvmField internal var tunnelName: String? = null
    /**
     * The pending preparation attempt; onCleared cancels it and clears the reference.
     */
    private var monitorJob: ConnectAttempt? = null
    /**
     * A new call to follow cancels the previous job, so only one session feed is collected at a
     * time.
     */
    private var feedJob: Job? = null
    /**
     * Replaced on every startObservers call after the old collector is cancelled.
     */
    private var catalogJob: Job? = null
    private var pending = false

    // Whether a stored tunnel consent is needed before connecting.
    private val requiresTunnelConsent = true

    /**
     * Starts with the catalog built from the stored app reference and a StoppedState tunnel.
     */
    @JvmField internal val _uiState = MutableStateFlow(
        SessionUiState(
            AppCatalog.of(appPreferences.appRef), null, null, null, StoppedState, false, ViTime(), false, null, null,
            false, false, false, false, null, null, null
        )
    )
    val uiState: StateFlow<SessionUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, trySend from non-suspending callers does not wait, and an event
     * sent while nothing collects stays in the buffer; receiveAsFlow hands each event to only one
     * collector.
     */
    internal val eventCh = Channel<Event>(Channel.BUFFERED)
    val event = eventCh.receiveAsFlow()

    /** Home's events: a revoked or expired sign-in runs onExpired (home's sign-out). */
    fun handleEvents(onExpired: Clock): suspend CoroutineScope.() -> Unit = {
        event.collect { if (it === SessionUnauthorizedException || it === SessionExpiredEvent) onExpired.invoke() }
    }

    /**
     * Each collector runs for the view model's lifetime in viewModelScope; startObservers comes
     * last and starts catalog collection and a refresh.
     */
    init {
        viewModelScope.launch { observeBackend() }
        viewModelScope.launch { observeEvents() }
        viewModelScope.launch { observeStatus() }
        viewModelScope.launch { tunnelManager.events.collect(SessionReducer(this@TunnelViewModel, 1)) }
        // The supervisor's sign-out (the console refused the token) takes home's sign-out too.
        viewModelScope.launch { tunnelManager.delegate.eventFlow.collect { if ((it as? DisconnectEvent)?.outcome === UnauthorizedOutcome) eventCh.trySend(SessionExpiredEvent) } }
        startObservers()
    }

    // Monitor the backend's state
    private suspend fun observeBackend() {
        backendManager.state.collect { state -> _uiState.update { it.copy(tunnel = state) } }
    }

    // Feed failures go through the shared error handling.
    private suspend fun observeEvents() {
        errorNavigationDelegate.errors.collect { error -> handleBackendError(error) }
    }

    private suspend fun observeStatus() {
        tunnelManager.sessions.collect { session -> _uiState.update { it.copy(session = session) } }
    }

    // Fetch available configurations
    private suspend fun CoroutineBlock() {
        catalog.updates.collect { configs -> updateConfigs(configs) }
    }

    private suspend fun refreshCatalog() {
        catalog.refresh()
    }

    /** refreshCatalog called with an explicit continuation; RefreshConfigsContinuation re-enters it when done. */
    fun refreshConfigs(unused: Any?, cont: Continuation<Any?>): Any? {
        // If the continuation is already a RefreshConfigsContinuation with the sign bit of
        // labelBits set, the bit is cleared and Unit is returned without a new refresh; for
        // example labelBits of Int.MIN_VALUE or 3 becomes 3. Otherwise refreshCatalog starts on
        // the caller's thread and returns its result or the suspension marker.
        if (cont is RefreshConfigsContinuation && cont.labelBits and Int.MIN_VALUE != 0) {
            cont.labelBits = cont.labelBits and Int.MAX_VALUE
            return Unit
        }
        return suspend { refreshCatalog() }.startCoroutineUninterceptedOrReturn(RefreshConfigsContinuation(this, cont))
    }

    fun startObservers() {
        // Cancelling first keeps a single catalog collector when onConnectRequested calls this
        // again.
        catalogJob?.cancel()
        catalogJob = viewModelScope.launch { CoroutineBlock() }
        // The refresh runs as its own coroutine, so the collector does not wait on it.
        viewModelScope.launch { refreshCatalog() }
    }

    override fun onCleared() {
        monitorJob?.cancel()
        monitorJob = null
        // Read once, so session and ending come from the same snapshot.
        val sessionUiState = _uiState.value
        val session = sessionUiState.session
        // End the session when the backend tunnel is stopped.
        if (session != null && !sessionUiState.ending && backendManager.state.value is StoppedState) {
            tunnelManager.endSession(session.id)
        }
        config = null
    }

    fun clearError() = _uiState.update {
        it.copy(message = null)
    }

    suspend fun updateConfigs(configs: AppCatalog) {
        val packageNames = configs.entries.map { it.packageName }
        // Installed packages are looked up off the main thread; a failure counts as none installed.
        val stored = runCatching {
            withContext(Dispatchers.IO) {
                appEnvironment.host.installedPackages(packageNames)
            }
        }.getOrDefault(emptyList())

        val shuffled = configs.entries.map { TargetCandidate(it.packageName, it.label) }
        val surface = appEnvironment.packageName
        // The current target wins; the stored "target.last" preference is only a fallback.
        val remembered =
            _uiState.value.target ?: appPreferences.preferences.getString("target.last", null)
        val bundles = BundleCatalog.build(
            shuffled, stored, surface, remembered
        )
        _uiState.update {
            // Keep the current target only while it is still a selectable bundle.
            val validated = it.target?.takeUnless { savedTarget ->
                bundles.targets.none { target -> target.available && target.id == savedTarget }
            } ?: bundles.defaultTarget
            // For example, a saved target whose bundle is missing or unavailable becomes
            // bundles.defaultTarget, as does no saved target at all.
            it.copy(app = configs, bundles = bundles, target = validated)
        }
    }

    fun startTunnel(consent: Boolean) {
        // The flag is cleared before anything else, so a repeated answer is ignored; the prompt is
        // cleared even when session or config is missing.
        if (!_uiState.value.vpnPrompt) return
        _uiState.update { it.copy(vpnPrompt = false) }
        val app = _uiState.value.session ?: return
        val appName = app.target
        val cfg = config ?: return
        if (consent) {
            try {
                val wireGuardConfig: Config =
                    WireGuardConfigFactory.buildConfig(cfg, SplitRoutes.from(appName, appEnvironment.packageName))
                backendManager.connect(wireGuardConfig, appName, app.options)
            } catch (e: RoutingException) {
                _uiState.update { it.copy(message = e.message) }
            } catch (e: InvalidConfigException) {
                _uiState.update { it.copy(message = e.message) }
            }
            return
        }
        // A refused permission leaves the tunnel down and explains what to do.
        _uiState.update {
            it.copy(
                message = "The VPN didn't start. Allow the VPN connection when Android asks, " +
                        "then try again."
            )
        }
    }

    fun handleBackendError(t: BackendError) {
        // The bundles feed reported the session as revoked.
        if (t.kind == BackendErrorKind.UNAUTHORIZED) eventCh.trySend(SessionUnauthorizedException)
        // Clearing busy ends any loading state that the failure interrupted.
        _uiState.update { it.copy(busy = false, failure = t) }
    }

    fun onConnectRequested() {
        val sessionUiState = _uiState.value
        if (!sessionUiState.canStart()) return
        val response = sessionUiState.app ?: return
        // canStart has passed, yet a null target still throws IllegalStateException here.
        val targetId = checkNotNull(sessionUiState.target)
        val packageManager = appEnvironment.host.context.packageManager
        val info: ApplicationInfo? = try {
            // API 33 and later need the flags overload; older versions take an int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(targetId, PackageManager.ApplicationInfoFlags.of(0))
            } else {
                packageManager.getApplicationInfo(targetId, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // The chosen target is no longer installed; reload the catalog.
        if (info == null) {
            _uiState.update { it.copy(target = null) }
            startObservers()
            return
        }
        // The stored consent version must be at least 1 while requiresTunnelConsent is true: the
        // default 0 fails and asks for consent, and after acceptConsent stores 1 the check passes.
        if (appPreferences.preferences.getInt("consent.tunnel.version", 0) >= if (requiresTunnelConsent) 1 else 0) {
            // Built before the launch so failures are described against this target.
            val tunnelError = TunnelErrorState(targetId)
            // Clears everything left from a previous session before a new attempt.
            _uiState.update {
                it.copy(
                    busy = true,
                    count = ViTime(),
                    feedReconnecting = false,
                    lastMarker = null,
                    message = null,
                    failure = null,
                    ended = null,
                )
            }
            val prepareTunnel: suspend () -> Unit = {
                config = tunnelManager.prepare(response, targetId)
            }
            val attempt = ConnectAttempt()
            attempt.owner = tunnelManager
            attempt.attempts = AtomicInteger(0)
            // Preparation runs in the controller's scope rather than viewModelScope; the attempt
            // counter starts at zero.
            attempt.task = tunnelManager.scope.async { prepareTunnel() }
            monitorJob = attempt
            viewModelScope.launch {
                // runCatching also catches a cancelled task, so busy is cleared on every outcome.
                runCatching { attempt.task.await() }
                    .onSuccess {
                        tunnelName = targetId
                        _uiState.update { it.copy(busy = false, vpnPrompt = true) }
                        // The feed is followed only when the controller already has a current
                        // session.
                        tunnelManager.sessions.value?.let { follow(it) }
                    }
                    .onFailure { throwable ->
                        _uiState.update { it.copy(busy = false, message = tunnelError.describe(throwable)) }
                    }
            }
            return
        }
        _uiState.update { it.copy(askingConsent = true) }
    }

    /** The counts of the last ended session, for "Session X ended". */
    val summary: StateFlow<SessionSummary?> get() = tunnelManager.summary

    /** The target app picked on home; it is remembered under "target.last". */
    fun selectTarget(id: String) {
        // Persisted before the state changes, so the next catalog update can fall back to it.
        appPreferences.setLastTarget(id)
        _uiState.update { it.copy(target = id) }
    }

    /** The tunnel consent, given once: stored, then the connect goes on. */
    fun acceptConsent() {
        // With version 1 stored, the repeated onConnectRequested passes the consent check.
        appPreferences.setConsentTunnelVersion(1)
        _uiState.update { it.copy(askingConsent = false) }
        onConnectRequested()
    }

    /** Ends the running session at the console and takes the tunnel down. */
    fun endSession() {
        end(_uiState.value.session ?: return)
    }

    private fun end(session: ActiveSession) {
        tunnelManager.endSession(session.id)
        // The session is ended at the controller before the backend tunnel is stopped.
        backendManager.stopTunnel()
    }

    /** Follows the session's event stream: whether the feed is connected, markers to annotate, and an end from the dashboard. */
    private fun follow(session: ActiveSession) {
        // Without a client there is no feed, and any earlier feed job keeps running.
        val client = tunnelManager.api ?: return
        feedJob?.cancel()
        feedJob = viewModelScope.launch {
            sessionEvents(client, session.id).collect { event ->
                when {
                    event === StreamConnected -> _uiState.update { it.copy(feedReconnecting = false) }
                    event === StreamDisconnected -> _uiState.update { it.copy(feedReconnecting = true) }
                    // An end sent from the dashboard takes the same path as endSession.
                    event is StreamMessage && event.message.kind == MessageKind.SESSION && event.message.status?.state == "ended" -> end(session)
                    event is StreamMessage && event.message.kind == MessageKind.MARKER && event.message.id != null ->
                        _uiState.update { it.copy(lastMarker = SessionMarker(event.message.id), markerNote = null) }
                }
            }
        }
    }

    /** Saves the selected marker's consent mode and title at the console; the note shows once saved. */
    fun saveMarker(mode: ConsentMode, title: String) {
        val marker = _uiState.value.lastMarker ?: return
        // For example, title "Entry" with GRANTED gives "Entry · consent granted".
        val note = title + if (mode == ConsentMode.GRANTED) " · consent granted" else " · consent denied"
        // The save runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch { AuthRequestHandler(this@TunnelViewModel, marker, mode, title, note)(this) }
    }

    /** Leaves "Session X ended" for a new session. */
    fun newSession() = _uiState.update { it.copy(ended = null, message = null) }
}

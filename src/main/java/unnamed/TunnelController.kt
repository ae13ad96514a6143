package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Starts and stops supervision of a session token by TokenSupervisor (status stream and polling).
 */
class TunnelController @JvmOverloads constructor(
    @JvmField val delegate: TokenSupervisor,
    @JvmField val scope: CoroutineScope,
    @Volatile @JvmField var api: ConsoleHttp? = null,
) {
    private val current = MutableStateFlow<ActiveSession?>(null)

    /** The session the home screen runs, null when none. */
    val sessions: StateFlow<ActiveSession?> = current.asStateFlow()

    private val sessionEvents = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 8)

    private val lastSummary = MutableStateFlow<SessionSummary?>(null)

    /** The counts of the last session ended here, as the console reports them after the end (GET sessions/{id}). */
    val summary: StateFlow<SessionSummary?> = lastSummary.asStateFlow()

    /** Ending (SessionEnding) and ended (SessionEnded) events of the sessions, keyed by their target package. */
    val events: SharedFlow<SessionEvent> = sessionEvents.asSharedFlow()

    @Volatile
    private var session: TunnelSession? = null

    /** Supervises token, replacing any earlier session. */
    fun start(token: String) {
        session?.job?.cancel()
        val next = TunnelSession(token)
        session = next
        next.job = scope.launch {
            launch { delegate.pollStatus(next) }
            delegate.connect(next)
        }
    }

    /** For the session of id: stop stops its supervision, restart starts it again. */
    fun renewServer(id: String, stop: Boolean, restart: Boolean) {
        val current = session ?: return
        if (current.token != id) return
        if (stop) {
            session = null
            current.job?.cancel()
        }
        if (restart) start(id)
    }

    /** Home's connect: the signed-in token (api's) is supervised again once its supervision has ended. */
    fun resume() {
        val token = api?.accessToken ?: return
        if (session?.job?.isActive != true) start(token)
    }

    suspend fun connect(req: TunnelSession) = delegate.connect(req)

    /** Creates a session of app for target (POST apps/{id}/sessions) and returns its WireGuard config. */
    suspend fun prepare(app: AppCatalog, target: String): WireguardConfig {
        val client = checkNotNull(api) { "No server to create the session on." }
        val request = DispatchTask(client, app.id, NewSession(target, ClientInfo(Build.MODEL, Build.VERSION.RELEASE)), 9.toByte())
        val created = send(client, request.a() as Request.Builder, SessionCreated.ADAPTER, 201) as SessionCreated
        val config = created.wireguard ?: throw InvalidConfigException("The server sent no tunnel config for the session.")
        current.value = ActiveSession(target, created.sessionId, null)
        return config
    }

    /** Tells the server the session of id is over (DELETE sessions/{id}); the session is dropped either way. */
    fun endSession(id: String) {
        val session = current.value?.takeIf { it.id == id }
        session?.let { sessionEvents.tryEmit(SessionEnding(it.target)) }
        lastSummary.value = null
        scope.launch {
            val acknowledged = api?.let { client ->
                runCatching {
                    withContext(Dispatchers.IO) {
                        client.httpClient.newCall((SessionRequest(client, id, 0).build() as Request.Builder).build()).execute()
                            .use { it.isSuccessful || it.code == 404 }
                    }
                }.getOrDefault(false)
            } ?: false
            val info = api?.takeIf { acknowledged }?.let { client ->
                runCatching { send(client, SessionRequest(client, id, 2).build() as Request.Builder, SessionInfo.ADAPTER, 200) as SessionInfo }.getOrNull()
            }
            if (info?.createdAt != null) {
                val ended = info.endedAt ?: java.time.Instant.now()
                lastSummary.value = SessionSummary(info.stats?.eventCount ?: 0L, info.stats?.requestCount ?: 0L, info.createdAt.toEpochMilli(), ended.toEpochMilli())
            }
            if (session != null) {
                sessionEvents.tryEmit(SessionEnded(session.target, acknowledged))
                current.compareAndSet(session, null)
            }
        }
    }

    private suspend fun send(client: ConsoleHttp, request: Request.Builder, adapter: com.squareup.wire.ProtoAdapter<*>, expected: Int): Any =
        withContext(Dispatchers.IO) {
            client.httpClient.newCall(request.build()).execute().use { HttpUtils.parseProtoResponse(it, expected, adapter) }
        }
}

/*
 * Robolectric tests of TokenSupervisor. Its collaborators are a fake ApiClient whose stream and
 * status each test supplies, a BackendManager (real, or over a context that refuses to start
 * services), a Notifier and an IO-dispatcher ServiceScope. The tests follow what the supervisor
 * does on the device: the service intents it starts, the config it queues in BackendManager, the
 * events on eventFlow and the notification posted under id 2. Collectors of eventFlow start
 * UNDISPATCHED, so they are subscribed before connect runs.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TokenSupervisorTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = BackendManager(app)
    private val queued = TunnelConfig(null, "com.example.target", null)

    /**
     * The fake ApiClient ignores the token and lastId; the AppProvider always answers true.
     */
    private fun supervisor(events: Flow<TokenStreamEvent>, backend: BackendManager = manager, status: () -> TokenStatus) = TokenSupervisor(
        object : ApiClient {
            override suspend fun fetchStatus(token: String) = status()
            override fun openStream(token: String, lastId: String?) = events
        },
        backend, Notifier(app), ServiceScope(CoroutineScope(Dispatchers.IO)),
        object : AppProvider { override fun invoke(): Any = true })

    /**
     * Reads the supervisor's notification back from the shadow NotificationManager under id 2.
     */
    private fun lastNotification(): Notification =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)

    @Test
    fun activeStartsTheTunnelRenewRestartsOnlyARunningOneAndSuspendedDisconnectsIt() = runBlocking {
        val renewed = TunnelConfig(null, "com.example.renewed", null)
        val events = flow {
            emit(TokenStreamEvent(TunnelState.ACTIVE, null, queued, "message", "7"))
            // A renew while the tunnel is stopped leaves it stopped; one while it runs restarts it.
            emit(TokenStreamEvent(null, null, TunnelConfig(null, "com.example.stopped", null), "renew", null))
            // Marks the tunnel as running between the two renews.
            manager.setState(ActiveState(queued))
            emit(TokenStreamEvent(null, null, renewed, "renew", null))
            emit(TokenStreamEvent(TunnelState.SUSPENDED, "billing", null, "message", "8"))
        }
        val controller = supervisor(events) { TokenStatus(TunnelState.ACTIVE, null) }
        val session = TunnelSession("token-1")
        val disconnected = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.first { it is DisconnectEvent } }
        controller.connect(session)

        // Expected starts: CONNECT for the ACTIVE event, DISCONNECT then CONNECT for the renew
        // while running, and DISCONNECT for SUSPENDED; the renew while stopped adds none.
        for (action in listOf("CONNECT", "DISCONNECT", "CONNECT", "DISCONNECT"))
            assertEquals("io.prilanor.connect.tunnel.$action", shadowOf(app).nextStartedService.action)
        // After the suspension, pendingConfig still holds the config from the last renew.
        assertEquals(renewed, manager.pendingConfig)
        val event = disconnected.await() as DisconnectEvent
        assertTrue(event.outcome is SuspendedOutcome)
        // A suspension clears activeServerId and posts "Disconnected", with the reason "billing"
        // quoted in the text.
        assertNull(controller.activeServerId)
        assertEquals("Disconnected", lastNotification().extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The session was suspended (billing). The tunnel is off.",
            lastNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aTunnelThatCannotStartIsReported() = runBlocking {
        // Android throws this IllegalStateException when an app may not start a service from the
        // background.
        val refusing = BackendManager(object : ContextWrapper(app) {
            override fun startService(service: Intent?): ComponentName = throw IllegalStateException("Not allowed to start service")
        })
        val events = flow {
            emit(TokenStreamEvent(TunnelState.ACTIVE, null, queued, "message", "7"))
            // The stream fails after its first event, but the first TokenEventError must carry the
            // start failure, not this IOException.
            throw IOException("closed")
        }
        val controller = supervisor(events, refusing) { TokenStatus(null, null) }
        val error = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.filterIsInstance<TokenEventError>().first() }
        controller.connect(TunnelSession("token-3"))
        assertTrue(error.await().error is IllegalStateException)
    }

    @Test
    fun thirdUnauthorizedStatusSignsOut() = runBlocking {
        // Both the stream and the status check answer HTTP 401. connect leaves retries at 1 and
        // the session active. The next checkStatus returns false, and the one after returns true,
        // clears activeServerId and posts "Signed out". A further check still returns true.
        val controller = supervisor(flow { throw ApiStatusException(401, null) }) { throw ApiStatusException(401, null) }
        val session = TunnelSession("token-2")
        controller.connect(session)
        assertEquals(1, session.retries)
        assertEquals("token-2", controller.activeServerId)
        assertFalse(controller.checkStatus(session))
        assertTrue(controller.checkStatus(session))
        assertNull(controller.activeServerId)
        assertEquals("Signed out", lastNotification().extras.getString(Notification.EXTRA_TITLE))
        assertTrue(controller.checkStatus(session))
    }
}

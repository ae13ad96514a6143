package io.prilanor.connect.console

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import io.prilanor.connect.R
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContainer
import unnamed.ExclusiveRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppContainerTunnelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = ConsoleServer()

    @After
    fun stop() = server.close()

    private fun until(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun signedInTokenIsSupervisedUntilTheConsoleRejectsIt() {
        val container = AppContainer(app)
        container.preferences.setServerUrl(server.url)
        val vm = container.newPairingViewModel(ExclusiveRunner()).also { it.job?.cancel() }
        vm.loginLocal("ann@example.org", "secret1")
        until { container.supervisor.activeServerId != null }
        val token = container.sessionStore.load()!!.token
        assertEquals(token, container.supervisor.activeServerId)
        // The console forgets the token: the next stream and status check answer 401.
        server.tokens.remove(token)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { notifications.allNotifications.isNotEmpty() }
        assertEquals(app.getString(R.string.notif_title_signed_out),
            notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        container.scope.cancel()
    }
}

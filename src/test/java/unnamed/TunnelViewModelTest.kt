/*
 * Robolectric tests of TunnelViewModel against a local HttpServer that answers every request with
 * 201 and a protobuf SessionCreated body, recording each method and path in sessionPosts.
 * viewModel builds the whole chain. ConsoleHttp points at that server, and so does ConsoleClient
 * unless a MarkerApi is given. A TunnelController wraps a TokenSupervisor whose status is always
 * ACTIVE and whose stream is empty, and the shared BackendManager.of(app) receives queued configs.
 * Results arrive from IO threads and the main looper, so tests poll with await. Some tests set
 * _uiState and tunnelName directly to start from a chosen state.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.wireguard.crypto.KeyPair
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okio.ByteString
import org.junit.After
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
class TunnelViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the OS pick a free port, which the code reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Handler threads write this list while the test thread reads it, so it is a concurrent list.
     */
    private val sessionPosts = java.util.concurrent.CopyOnWriteArrayList<String>()
    private lateinit var controller: TunnelController

    @After
    fun stop() = server.stop(0)

    /**
     * Up to 300 rounds of draining the main looper and sleeping 10 ms, about 3 seconds, before the
     * last assert reports a condition that never held.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Registers the package with the shadow PackageManager so the view model sees it as installed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
    )

    private fun viewModel(prefs: AppPreferences, markers: MarkerApi? = null): TunnelViewModel {
        // Fresh key pairs give valid base64 keys; the endpoint is what the first test reads back
        // from the queued config.
        val wg = WireguardConfig(
            "", "127.0.0.1:51820", KeyPair().publicKey.toBase64(), KeyPair().privateKey.toBase64(),
            "10.7.0.2/32", "10.7.0.1", arrayListOf<Any>(), 1280, 25, "", ByteString.EMPTY
        )
        // These bytes answer every path: session s-1 for app-1 in STATE_READY, carrying wg.
        val body = SessionCreated.ADAPTER.encode(
            SessionCreated(
                "s-1", "", "", "app-1", PlatformType.PLATFORM_ANDROID, "", null, ConnectionState.STATE_READY, null, null,
                null, null, EndReason.END_REASON_UNSPECIFIED, null, null, null, null, wg, ByteString.EMPTY
            )
        )
        server.createContext("/") { ex ->
            sessionPosts += "${ex.requestMethod} ${ex.requestURI.path}"
            ex.responseHeaders.add("Content-Type", "application/x-protobuf")
            ex.sendResponseHeaders(201, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // viewModel can be called only once per test, because the HttpServer refuses a second
        // context on "/" and a second start.
        server.start()
        val api = ConsoleHttp("http://127.0.0.1:${server.address.port}/", OkHttpClient())
        val manager = BackendManager.of(app)
        val scope = ServiceScope(CoroutineScope(Dispatchers.IO))
        val status = object : ApiClient {
            override suspend fun fetchStatus(token: String): TokenStatus = TokenStatus(TunnelState.ACTIVE, null)
            override fun openStream(token: String, lastId: String?) = emptyFlow<TokenStreamEvent>()
        }
        // The trailing lambda is the AppProvider, answering true.
        controller = TunnelController(TokenSupervisor(status, manager, Notifier(app), scope) { true }, scope, api)
        return TunnelViewModel(
            ErrorNavigationDelegateImpl(), manager, prefs, AppEnvironment(app), CatalogRepository(prefs),
            BundleDefaultsPolicy(), controller, markers ?: ConsoleClient({ "http://127.0.0.1:${server.address.port}/" }, OkHttpClient())
        )
    }

    @Test
    fun connectChecksTargetAndConsentThenStartsTheTunnelWithTheSessionConfig() {
        // Only com.example.target is installed, so it becomes the target and com.example.absent is
        // marked unavailable.
        install("com.example.target")
        val prefs = AppPreferences(app)
        prefs.setAppRef(AppRef("app-1", "org-1", "Demo", listOf("com.example.target", "com.example.absent")))
        val vm = viewModel(prefs)
        await { vm.uiState.value.target == "com.example.target" }
        assertFalse(vm.uiState.value.bundles!!.targets.first { it.id == "com.example.absent" }.available)

        // No stored consent: the consent prompt, no session.
        vm.onConnectRequested()
        assertTrue(vm.uiState.value.askingConsent)
        assertTrue(sessionPosts.isEmpty())

        // Accepting consent leads to exactly one POST /apps/app-1/sessions before the VPN prompt,
        // and the id s-1 comes from the server's body.
        vm.acceptConsent()
        await { vm.uiState.value.vpnPrompt }
        assertEquals(listOf("POST /apps/app-1/sessions"), sessionPosts.filterNot { it.endsWith("/stream") })
        assertEquals("s-1", vm.uiState.value.session!!.id)

        // With the VPN prompt granted, the queued config includes only the target app, and its
        // peer uses the session's endpoint.
        vm.startTunnel(true)
        assertFalse(vm.uiState.value.vpnPrompt)
        val queued = BackendManager.of(app).pendingConfig
        assertEquals(setOf("com.example.target"), queued.config.`interface`.includedApplications)
        assertEquals("127.0.0.1:51820", queued.config.peers[0].endpoint.get().toString())

        // Ending the session tells the server and shows it ended.
        vm.endSession()
        // Ending sends DELETE then GET for s-1; because the server answered, the ended state keeps
        // s-1 and shows no message.
        await { vm.uiState.value.ended != null && vm.uiState.value.session == null }
        assertEquals(listOf("DELETE /sessions/s-1", "GET /sessions/s-1"), sessionPosts.filterNot { it.endsWith("/stream") }.takeLast(2))
        assertEquals("s-1", vm.uiState.value.ended!!.id)
        assertNull(vm.uiState.value.message)
    }

    @Test
    fun connectWithUninstalledTargetDropsIt() {
        install("com.example.target")
        val prefs = AppPreferences(app)
        prefs.setAppRef(AppRef("app-1", "org-1", "Demo", listOf("com.example.target")))
        // With consent version 1 stored, onConnectRequested skips the consent prompt.
        prefs.setConsentTunnelVersion(1)
        val vm = viewModel(prefs)
        await { vm.uiState.value.target == "com.example.target" }
        // The package disappears after it was chosen, so the connect request clears the target, is
        // not left busy and posts no session.
        shadowOf(app.packageManager).removePackage("com.example.target")
        vm.onConnectRequested()
        assertNull(vm.uiState.value.target)
        assertFalse(vm.uiState.value.busy)
        assertTrue(sessionPosts.isEmpty())
    }

    @Test
    fun declinedVpnPromptShowsWhyAndQueuesNothing() {
        install("com.example.target")
        val prefs = AppPreferences(app)
        prefs.setAppRef(AppRef("app-1", "org-1", "Demo", listOf("com.example.target")))
        prefs.setConsentTunnelVersion(1)
        val vm = viewModel(prefs)
        await { vm.uiState.value.target != null }
        // pendingConfig is cleared first, so the null check afterwards shows that the declined
        // prompt queued nothing.
        BackendManager.of(app).pendingConfig = null
        vm.onConnectRequested()
        await { vm.uiState.value.vpnPrompt }
        vm.startTunnel(false)
        assertTrue(vm.uiState.value.message!!.startsWith("The VPN didn't start."))
        assertNull(BackendManager.of(app).pendingConfig)
    }

    @Test
    fun sessionEventsMarkEndingThenEnded() {
        val vm = viewModel(AppPreferences(app))
        // Events go straight to the reducer; tunnelName decides which SessionEnding applies.
        val reducer = SessionReducer(vm, 1.toByte())
        vm._uiState.value = SessionUiState(session = ActiveSession("com.example.target", "s-1", null), askingConsent = true, message = "old")
        vm.tunnelName = "com.example.target"

        // A SessionEnding for another name is ignored; one for the current name sets ending and
        // drops the consent prompt.
        runBlocking { reducer.emit(SessionEnding("com.example.other")) }
        assertFalse(vm.uiState.value.ending)
        runBlocking { reducer.emit(SessionEnding("com.example.target")) }
        assertTrue(vm.uiState.value.ending)
        assertFalse(vm.uiState.value.askingConsent)

        // SessionEnded with false moves s-1 into ended with reason USER. It clears session, ending
        // and tunnelName, and replaces the old message with one saying the server couldn't be
        // reached; with true, no message is kept.
        runBlocking { reducer.emit(SessionEnded("com.example.target", false)) }
        val ended = vm.uiState.value
        assertNull(ended.session)
        assertFalse(ended.ending)
        assertEquals("s-1", ended.ended!!.id)
        assertEquals(SessionEndReason.USER, ended.ended!!.reason)
        assertTrue(ended.message!!.startsWith("Couldn't reach the server to end the session"))
        assertNull(vm.tunnelName)

        // Acknowledged by the server: no message.
        vm._uiState.value = SessionUiState(session = ActiveSession("com.example.target", "s-2", null), message = "old")
        runBlocking { reducer.emit(SessionEnded("com.example.target", true)) }
        assertNull(vm.uiState.value.message)
        assertEquals("s-2", vm.uiState.value.ended!!.id)
    }

    @Test
    fun aMarkerNoteIsKeptOnlyWhileItsMarkerIsSelectedAndAFailedSaveSaysSo() {
        // Each save waits on a deferred that the test completes, so the test decides when and how
        // each save ends.
        val saves = java.util.concurrent.LinkedBlockingQueue<CompletableDeferred<Unit>>()
        val api = object : MarkerApi {
            override suspend fun updateMarker(id: String, mode: ConsentMode, title: String) =
                CompletableDeferred<Unit>().also { saves.put(it) }.await()
        }
        val vm = viewModel(AppPreferences(app), api)
        vm._uiState.value = SessionUiState(lastMarker = SessionMarker("m1"))

        // The console sets a newer marker while the first one's note is saved.
        vm.saveMarker(ConsentMode.GRANTED, "Login page")
        await { saves.isNotEmpty() }
        // The marker changes to m2 before m1's save completes, and afterwards no note is kept.
        vm._uiState.value = SessionUiState(lastMarker = SessionMarker("m2"))
        saves.take().complete(Unit)
        await { saves.isEmpty() }
        assertNull(vm.uiState.value.markerNote)

        vm.saveMarker(ConsentMode.DENIED, "Checkout")
        await { saves.isNotEmpty() }
        // A failed save sets the retry message, keeps no note and sends MarkerSaveFailedEvent on
        // eventCh.
        saves.take().completeExceptionally(java.io.IOException("offline"))
        await { vm.uiState.value.message != null }
        assertEquals("Marker not saved. Try again.", vm.uiState.value.message)
        assertNull(vm.uiState.value.markerNote)
        assertEquals(MarkerSaveFailedEvent, vm.eventCh.tryReceive().getOrNull())
    }
}

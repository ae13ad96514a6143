/*
 * Drives AuditVpnService through Robolectric service controllers with action intents named under
 * the package prefix, and checks the shared BackendManager state, the WireGuard backend's tunnel
 * state, the service's stop flag and its notifications. VPN consent is granted before each test,
 * and a TunnelConfig is queued in pendingConfig before CONNECT, since a CONNECT without one leaves
 * the service stopped. Tunnel work finishes off the test thread, so results are polled with await.
 * The last test wires a TokenSupervisor to a fake console so that a user disconnect, and later a
 * console revocation, are traced through supervision as well.
 */
package io.prilanor.connect.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.wireguard.android.backend.Tunnel;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ActiveState;
import unnamed.AppProvider;
import unnamed.BackendManager;
import unnamed.Notifier;
import unnamed.ServiceScope;
import unnamed.StoppedState;
import unnamed.TunnelConfig;
import unnamed.TunnelController;
import unnamed.TokenSupervisor;

@RunWith(RobolectricTestRunner.class)
public class AuditVpnServiceTest {
    private static final String PREFIX = "io.prilanor.connect.tunnel.";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantVpnConsent() {
        // A null prepare result means consent is already granted, so the service need not ask for
        // it before bringing the tunnel up.
        ShadowVpnService.setPrepareResult(null);
    }

    private ServiceController<AuditVpnService> start(String action) {
        Intent intent = new Intent(app, AuditVpnService.class).setAction(PREFIX + action);
        // Creates the service and delivers the intent with start id 1; later commands use id 2.
        return Robolectric.buildService(AuditVpnService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Polls for up to 200 rounds of 10 ms, about 2 seconds, then asserts, so a timeout fails the
     * test with the condition's last value.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static com.wireguard.config.Config config() throws Exception {
        String key = new com.wireguard.crypto.KeyPair().getPrivateKey().toBase64();
        String peer = new com.wireguard.crypto.KeyPair().getPublicKey().toBase64();
        return com.wireguard.config.Config.parse(new BufferedReader(new StringReader(
                "[Interface]\nPrivateKey = " + key + "\nAddress = 10.7.0.2/32\nIncludedApplications = com.example.target\n"
                        + "[Peer]\nPublicKey = " + peer + "\nAllowedIPs = 0.0.0.0/0\nEndpoint = 127.0.0.1:51820\n")));
    }

    @Test
    public void connectWithoutQueuedConfigStops() {
        ServiceController<AuditVpnService> service = start("CONNECT");
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(StoppedState.INSTANCE, BackendManager.of(app).state.getValue());
    }

    @Test
    public void connectBringsTunnelUpInForegroundAndDisconnectTakesItDown() throws Exception {
        BackendManager manager = BackendManager.of(app);
        manager.pendingConfig = new TunnelConfig(config(), "com.example.target", null);
        ServiceController<AuditVpnService> service = start("CONNECT");
        // Waits for both, since the state can turn active before the foreground notification is
        // posted.
        await(() -> manager.state.getValue() instanceof ActiveState
                && shadowOf(service.get()).getLastForegroundNotification() != null);
        assertEquals(Tunnel.State.UP, manager.backend.getValue().getState(manager.tunnel));
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Connected to com.example.target", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Disconnect", shown.actions[0].title.toString());
        assertEquals(PREFIX + "USER_DISCONNECT", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getAction());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        // Reuses the running service instance with a new intent, as a second start of the same
        // service would.
        service.withIntent(new Intent(app, AuditVpnService.class).setAction(PREFIX + "DISCONNECT")).startCommand(0, 2);
        await(() -> manager.state.getValue() == StoppedState.INSTANCE);
        assertEquals(Tunnel.State.DOWN, manager.backend.getValue().getState(manager.tunnel));
        await(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void userDisconnectAlsoEndsSupervisionOfTheActiveSession() throws Exception {
        BackendManager manager = BackendManager.of(app);
        CountDownLatch streamEnded = new CountDownLatch(1);
        // Fake console: status is always ACTIVE, and openStream behaves differently once the first
        // stream has ended.
        unnamed.ApiClient api = new unnamed.ApiClient() {
            @Override
            public Object fetchStatus(String token, kotlin.coroutines.Continuation<? super unnamed.TokenStatus> c) {
                // Returns the status directly, which the caller sees as a suspend function that
                // completed without suspending.
                return new unnamed.TokenStatus(unnamed.TunnelState.ACTIVE, null);
            }

            @Override
            public kotlinx.coroutines.flow.Flow<unnamed.TokenStreamEvent> openStream(String token, String lastId) {
                // The first stream stays open; a later one carries the console's revocation.
                if (streamEnded.getCount() == 0) return FlowKt.flowOf(new unnamed.TokenStreamEvent(unnamed.TunnelState.REVOKED, null, null, "message", "1"));
                // awaitCancellation never emits and ends only when the collector is cancelled;
                // onCompletion then counts the latch down, so the latch records that supervision
                // stopped the stream.
                return FlowKt.onCompletion(FlowKt.flow((collector, c) -> kotlinx.coroutines.DelayKt.awaitCancellation(c)),
                        (collector, cause, c) -> {
                            streamEnded.countDown();
                            return kotlin.Unit.INSTANCE;
                        });
            }
        };
        ServiceScope scope = new ServiceScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        TokenSupervisor supervisor = new TokenSupervisor(api, manager, new Notifier(app), scope, (AppProvider) () -> true);
        unnamed.ConsoleHttp signedIn = new unnamed.ConsoleHttp("https://localhost/", new okhttp3.OkHttpClient());
        signedIn.accessToken = "token-1";
        manager.controller = new TunnelController(supervisor, scope, signedIn);
        manager.controller.start("token-1");
        // Supervision counts as started once the supervisor reports token-1 as its active server
        // id.
        await(() -> "token-1".equals(supervisor.getActiveServerId()));

        manager.pendingConfig = new TunnelConfig(config(), "com.example.target", null);
        ServiceController<AuditVpnService> service = start("CONNECT");
        await(() -> manager.state.getValue() instanceof ActiveState);
        service.withIntent(new Intent(app, AuditVpnService.class).setAction(PREFIX + "USER_DISCONNECT")).startCommand(0, 2);
        await(() -> manager.state.getValue() == StoppedState.INSTANCE);
        // A user disconnect must also cancel the supervisor's stream, not only take the tunnel
        // down.
        assertTrue(streamEnded.await(2, TimeUnit.SECONDS));

        // Home's next connect supervises the sign-in again: the console's revocation takes that tunnel down.
        manager.connect(config(), "com.example.target", null);
        // getNextStartedService removes the CONNECT entry, so the DISCONNECT that follows is the
        // next one seen.
        assertEquals(PREFIX + "CONNECT", shadowOf(app).getNextStartedService().getAction());
        // peekNextStartedService waits without consuming, until the revocation leads to another
        // start.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(PREFIX + "DISCONNECT", shadowOf(app).getNextStartedService().getAction());
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        // The tunnel is stopped before the notice is posted.
        await(() -> shadowOf(notifications).getNotification(2) != null);
        Notification revoked = shadowOf(notifications).getNotification(2);
        assertEquals("The session was revoked. The tunnel is off.", revoked.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}

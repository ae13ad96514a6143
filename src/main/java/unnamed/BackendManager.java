package unnamed;

import android.content.Context;
import android.content.Intent;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;

import io.prilanor.connect.tunnel.AuditVpnService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the one WireGuard tunnel: queues configs for AuditVpnService, which brings the GoBackend
 * tunnel up and down, and publishes the backend state (StoppedState or ActiveState).
 */
public final class BackendManager {
    private static BackendManager instance;

    public final Context context;
    public final Lazy<GoBackend> backend;
    public final Tunnel tunnel;
    public final Mutex mutex;
    public final MutableStateFlow<Object> state;
    public AuditVpnService vpnService;
    public TunnelConfig pendingConfig;
    public TunnelConfig lastConfig;
    public TunnelController controller;

    public BackendManager(Context context) {
        this.context = context;
        this.backend = LazyKt.lazy(() -> new GoBackend(context));
        this.tunnel = new Tunnel() {
            @Override
            public String getName() {
                return "audit";
            }

            @Override
            public void onStateChange(Tunnel.State newState) {
            }
        };
        this.mutex = new Mutex();
        this.state = StateFlowKt.MutableStateFlow(StoppedState.INSTANCE);
    }

    /** The application's manager, shared by the app's object graph and the VPN service. */
    public static synchronized BackendManager of(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BackendManager(context.getApplicationContext());
        }
        return instance;
    }

    public final void setState(Object value) {
        this.state.setValue(value);
    }

    /** Queues the config for one app and asks the service to connect; the sign-in's token is supervised again if it no longer is. */
    public final void connect(Config config, String appName, Object options) {
        startTunnel(new TunnelConfig(config, appName, options));
        if (controller != null) controller.resume();
    }

    /** A null config starts the last one again. */
    public final void startTunnel(TunnelConfig config) {
        synchronized (this) {
            TunnelConfig next = config != null ? config : lastConfig;
            // Nothing was ever connected, so there is nothing to start.
            if (next == null) {
                return;
            }
            pendingConfig = next;
            lastConfig = next;
        }
        send("io.prilanor.connect.tunnel.CONNECT");
    }

    public final void stopTunnel() {
        send("io.prilanor.connect.tunnel.DISCONNECT");
    }

    private void send(String action) {
        context.startService(new Intent(context, AuditVpnService.class).setAction(action));
    }
}

/*
 * Hosts the WireGuard tunnel as a VPN service driven by intents with three actions: connect,
 * disconnect and user disconnect. Each command is launched as a coroutine on a dispatcher that
 * runs one task at a time, so connects and teardowns run in the order they were issued. The
 * service shares a lazily built BackendManager: it registers itself there on create, hands queued
 * configs to connect routines and clears itself on destroy. The generation counter orders connects
 * against disconnects: each connect is launched with the value current at that moment, and each
 * disconnect advances it first. showNotification builds the tunnel notification, which has a
 * disconnect action, and tries to move the service to the foreground.
 */
package io.prilanor.connect.tunnel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import com.wireguard.android.backend.GoBackend;

import io.prilanor.connect.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ActiveState;
import unnamed.BackendManager;
import unnamed.ConnectRoutine;
import unnamed.DisconnectRoutine;
import unnamed.LazyInitializer;
import unnamed.NotificationCompat;
import unnamed.StoppedState;
import unnamed.TunnelConfig;
import unnamed.TunnelController;
import unnamed.TunnelErrorState;

/**
 * Android `VpnService` host for the WireGuard tunnel.
 */
public final class AuditVpnService extends GoBackend.VpnService {

    // One task at a time on the IO dispatcher, shared by every instance, so service commands run in the order they arrive.
    private static final CoroutineDispatcher COMMANDS = Dispatchers.getIO().limitedParallelism(1, null);

    /**
     * Built by LazyInitializer on the first getBackend call, which onCreate makes.
     */
    public final Lazy backendLazy;
    /**
     * The supervisor job keeps a failing child coroutine from cancelling the scope or its
     * siblings; onDestroy cancels the whole scope.
     */
    public final CoroutineScope scope;
    // Monotonic connect attempt counter.
    public final AtomicInteger generation;

    public AuditVpnService() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Every launch in this scope goes through the shared single-task dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(COMMANDS));
        backendLazy = LazyKt.lazy(new LazyInitializer(this, (byte) 6));
        generation = new AtomicInteger();
    }

    public final BackendManager getBackend() {
        return (BackendManager) backendLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onDestroy clears this field only while it still points at this instance.
        getBackend().vpnService = this;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Every path returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it.
        super.onStartCommand(intent, flags, startId);
        // A null intent or a null action falls through to stopSelf.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "io.prilanor.connect.tunnel.CONNECT": {
                    // Take the queued config and connect off the main thread.
                    BackendManager backend = getBackend();
                    TunnelConfig config;
                    // Reading and clearing happen in one block under the backend's lock, so the
                    // second of two CONNECTs for one queued config sees null.
                    synchronized (backend) {
                        config = backend.pendingConfig;
                        backend.pendingConfig = null;
                    }
                    // With no queued config there is nothing to connect, so the service stops
                    // itself.
                    if (config == null) {
                        stopSelf();
                        return Service.START_NOT_STICKY;
                    }
                    // The token is read here, before the launch. A disconnect that comes later
                    // moves generation on, say from 3 to 4, so the routine's token of 3 no longer
                    // matches.
                    int token = generation.get();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ConnectRoutine(this, token, config, null));
                    return Service.START_NOT_STICKY;
                }
                case "io.prilanor.connect.tunnel.DISCONNECT": {
                    disconnect();
                    return Service.START_NOT_STICKY;
                }
                case "io.prilanor.connect.tunnel.USER_DISCONNECT": {
                    // Cancel any in-flight connect, then renew the active server.
                    disconnect();
                    // With no controller, this action only disconnects.
                    TunnelController controller = getBackend().controller;
                    if (controller != null) {
                        String activeId = controller.delegate.getActiveServerId();
                        if (activeId != null) {
                            controller.renewServer(activeId, true, false);
                        }
                    }
                    return Service.START_NOT_STICKY;
                }
            }
        }
        // Unknown actions and missing intents end here.
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onRevoke() {
        // Another VPN app took over (or the user revoked consent).
        disconnect();
        // disconnect only queues the teardown, so it runs after onRevoke has returned.
        super.onRevoke();
    }

    @Override
    public final void onDestroy() {
        // Detach from the backend and reset its state unless it is an ActiveState.
        if (getBackend().vpnService == this) {
            // Only this instance's registration is cleared; an instance registered later is left
            // in place.
            getBackend().vpnService = null;
        }
        // An ActiveState is kept; any other state is replaced with StoppedState.
        if (!(getBackend().state.getValue() instanceof ActiveState)) {
            getBackend().setState(StoppedState.INSTANCE);
        }
        // Cancels coroutines still queued or running in this instance's scope.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Bump the generation and tear the active tunnel down. */
    public final void disconnect() {
        // The generation moves on before the teardown is queued, so a connect holding an earlier
        // token is already outdated.
        generation.incrementAndGet();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectRoutine(this, null));
    }

    /**
     * Surface a tunnel notification and move the service to the foreground.
     */
    public final void showNotification(TunnelErrorState error, String serverLabel) {
        // The channel is created on every call; creating a channel whose ID already exists updates
        // its name and description.
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) {
            NotificationChannel channel = new NotificationChannel("tunnel",
                    getString(R.string.notif_channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(R.string.notif_channel_description));
            nm.createNotificationChannel(channel);
        }
        // When no server label is given, the error's name is used.
        String label = serverLabel != null ? serverLabel : error.name;
        String body = getString(R.string.notif_body, label);

        // With no launcher activity this is null, and the notification gets no tap action.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent content = null;
        if (launch != null) {
            content = PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE);
        }
        // The disconnect button sends USER_DISCONNECT back to onStartCommand. Its request code 1
        // keeps it apart from the tap intent's 0.
        Intent stopIntent = new Intent(this, AuditVpnService.class)
                .setAction("io.prilanor.connect.tunnel.USER_DISCONNECT");
        PendingIntent cancel = PendingIntent.getService(this, 1, stopIntent,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "tunnel");
        ((Notification) b.mNotification).icon = R.drawable.notification_icon;
        b.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(getString(R.string.notif_title));
        b.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body);
        b.setFlag(Notification.FLAG_ONGOING_EVENT);
        b.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);
        b.mCategory = Notification.CATEGORY_SERVICE;
        b.mContentIntent = content;
        String disconnectLabel = getString(R.string.notif_action_disconnect);
        b.mActions.add(new NotificationCompat.Action(disconnectLabel, cancel));
        Notification n = b.build();

        // startForeground may be refused; log it and fall back to a plain notification.
        try {
            // From API 34 a foreground service type is required, so system-exempted is passed; API
            // 29 to 33 passes 0, and older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, n,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, n, 0);
            } else {
                startForeground(1, n);
            }
        } catch (RuntimeException e) {
            // Only the exception's class name is logged. The fallback notify uses the same ID 1,
            // so it replaces any earlier notification.
            Log.w("AuditVpnService", "startForeground refused: " + e.getClass().getSimpleName());
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.notify(1, n);
            }
        }
    }
}

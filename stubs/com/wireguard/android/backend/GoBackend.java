// Stand-in for the WireGuard tunnel library's GoBackend (userspace wireguard-go through VpnService): checks the Config, keeps tunnel state in memory, no native code.
package com.wireguard.android.backend;

import android.content.Context;
import android.content.Intent;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.Set;

public final class GoBackend implements Backend {
    private static AlwaysOnCallback alwaysOnCallback;

    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;

    public GoBackend(Context context) {
        this.context = context;
    }

    public static void setAlwaysOnCallback(AlwaysOnCallback cb) {
        alwaysOnCallback = cb;
    }

    @Override
    public synchronized Set<String> getRunningTunnelNames() {
        return currentTunnel != null ? Collections.singleton(currentTunnel.getName()) : Collections.emptySet();
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return currentTunnel == tunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        // Always empty in this stub, while the library's GoBackend reads transfer counters for the
        // running tunnel from wireguard-go.
        return new Statistics();
    }

    @Override
    public String getVersion() {
        // A fixed string in this stub; the library's GoBackend returns the version of its native
        // wireguard-go.
        return "stand-in";
    }

    /**
     * This method and isLockdownEnabled return false whatever the device settings, while the
     * library asks its running VpnService on Android 10 and up.
     */
    @Override
    public boolean isAlwaysOn() {
        return false;
    }

    @Override
    public boolean isLockdownEnabled() {
        return false;
    }

    /** The config the running tunnel was brought up with, or null. */
    public synchronized Config getRunningConfig() {
        return currentConfig;
    }

    @Override
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        // Bringing the running tunnel up again with another config replaces its config.
        if (state == original && (state == Tunnel.State.DOWN || config == currentConfig)) {
            return original;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (android.net.VpnService.prepare(context) != null) {
                throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            }
            check(config);
            if (currentTunnel != null) {
                Tunnel previous = currentTunnel;
                currentTunnel = null;
                currentConfig = null;
                previous.onStateChange(Tunnel.State.DOWN);
            }
            currentTunnel = tunnel;
            currentConfig = config;
        } else {
            currentTunnel = null;
            currentConfig = null;
        }
        tunnel.onStateChange(state);
        return state;
    }

    // What wireguard-go and VpnService.Builder would refuse: text that doesn't parse back, no address, no peer.
    private static void check(Config config) throws BadConfigException, BackendException {
        try {
            Config.parse(new BufferedReader(new StringReader(config.toWgQuickString())));
        } catch (IOException e) {
            throw new BackendException(BackendException.Reason.TUN_CREATION_ERROR);
        }
        if (config.getInterface().getAddresses().isEmpty() || config.getPeers().isEmpty()) {
            throw new BackendException(BackendException.Reason.TUN_CREATION_ERROR);
        }
    }

    public interface AlwaysOnCallback {
        void alwaysOnTriggered();
    }

    public static class VpnService extends android.net.VpnService {
        private GoBackend owner;

        public Builder getBuilder() {
            return new Builder();
        }

        @Override
        public void onCreate() {
            // Unlike the library's service, this one does not hand itself to the backend when
            // created, and setState never starts it or waits for it.
            super.onCreate();
        }

        @Override
        public void onDestroy() {
            if (owner != null) {
                synchronized (owner) {
                    Tunnel tunnel = owner.currentTunnel;
                    owner.currentTunnel = null;
                    owner.currentConfig = null;
                    if (tunnel != null) {
                        tunnel.onStateChange(Tunnel.State.DOWN);
                    }
                }
            }
            super.onDestroy();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            AlwaysOnCallback cb = alwaysOnCallback;
            if (cb != null && (intent == null || intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(getPackageName()))) {
                cb.alwaysOnTriggered();
            }
            return super.onStartCommand(intent, flags, startId);
        }

        public void setOwner(GoBackend owner) {
            this.owner = owner;
        }
    }
}

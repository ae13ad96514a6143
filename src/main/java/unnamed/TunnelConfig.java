package unnamed;

import com.wireguard.config.Config;

/**
 * A built WireGuard config queued for the VPN service, with the one app it carries.
 */
public final class TunnelConfig {
    public final Config config;
    public final String appName;
    public final Object options;

    public TunnelConfig(Config config, String appName, Object options) {
        this.config = config;
        this.appName = appName;
        this.options = options;
    }
}

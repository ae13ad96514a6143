package unnamed;

import java.util.List;

/**
 * A session's WireGuard settings as the server sends them (WireguardConfig field for field): the
 * full config text when given, else the single fields.
 */
public final class TunnelConfig {
    public final String configText;
    public final String privateKey;
    public final String addresses;
    public final String dnsServers;
    public final String publicKey;
    public final String endpoint;
    public final List allowedIps;
    public final int keepalive;
    public final int mtu;

    public TunnelConfig(String configText, String privateKey, String addresses, String dnsServers, String publicKey, String endpoint, List allowedIps, int keepalive, int mtu) {
        this.configText = configText != null ? configText : "";
        this.privateKey = privateKey;
        this.addresses = addresses != null ? addresses : "";
        this.dnsServers = dnsServers != null ? dnsServers : "";
        this.publicKey = publicKey;
        this.endpoint = endpoint;
        this.allowedIps = allowedIps != null ? allowedIps : CollectionHelpers.listOf(new String[0]);
        this.keepalive = keepalive;
        this.mtu = mtu;
    }
}

/*
 * Robolectric tests of WireGuardConfigFactory.buildConfig, which turns a session's WireguardConfig
 * and an AppSet into a WireGuard Config. fields builds the input with a fixed server key, an
 * address list with an empty entry, MTU 1280, and the text, client key, endpoint, allowed IPs and
 * keepalive it is given. The tests cover three paths. Full wg-quick text wins over the separate
 * fields. The fields alone give a peer for all traffic. Bad input surfaces as
 * InvalidConfigException with a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wireguard.config.Interface;
import com.wireguard.config.Peer;
import com.wireguard.crypto.KeyPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WireGuardConfigFactoryTest {
    /**
     * Fresh valid base64 keys: CLIENT is a private key and SERVER a public one.
     */
    private static final String CLIENT = new KeyPair().getPrivateKey().toBase64();
    private static final String SERVER = new KeyPair().getPublicKey().toBase64();
    private static final AppSet TARGET = new AppSet(Collections.singleton("com.example.target"));

    private static WireguardConfig fields(String text, String key, String endpoint, List allowed, int keepalive) {
        return new WireguardConfig(text, endpoint, SERVER, key, "10.7.0.2/32, ,fd00::2/128", "10.7.0.1", new ArrayList(allowed), 1280, keepalive, "", ByteString.EMPTY);
    }

    @Test
    public void fullTextWinsAndPeersTakeTheTunnelsMissingValues() {
        // The text gives address, MTU and listen port, but the app set still decides included
        // apps, and ExcludedApplications is dropped. The peer keeps the text's AllowedIPs and
        // takes endpoint and keepalive 25 from the fields, which the text lacks.
        String text = "[Interface]\nPrivateKey = " + CLIENT + "\nAddress = 10.9.0.5/32\nMTU = 1420\nListenPort = 51999\n"
                + "ExcludedApplications = com.other\n\n[Peer]\nPublicKey = " + SERVER + "\nAllowedIPs = 10.9.0.0/16\n";
        // The key "not a key" fails on its own in the third test, but here the text's PrivateKey
        // is used instead.
        com.wireguard.config.Config config = WireGuardConfigFactory.buildConfig(fields(text, "not a key", "console.test:51820", Collections.emptyList(), 25), TARGET);
        Interface iface = config.getInterface();
        assertEquals("[10.9.0.5/32]", iface.getAddresses().toString());
        assertEquals(Integer.valueOf(1420), iface.getMtu().get());
        assertEquals(Integer.valueOf(51999), iface.getListenPort().get());
        assertEquals(Collections.singleton("com.example.target"), iface.getIncludedApplications());
        assertTrue(iface.getExcludedApplications().isEmpty());
        Peer peer = config.getPeers().get(0);
        assertEquals("10.9.0.0/16", peer.getAllowedIps().iterator().next().toString());
        assertEquals("console.test:51820", peer.getEndpoint().get().toString());
        assertEquals(Integer.valueOf(25), peer.getPersistentKeepalive().get());
    }

    @Test
    public void fieldsDefaultToAllTrafficAndLeaveKeepaliveUnset() {
        com.wireguard.config.Config config = WireGuardConfigFactory.buildConfig(fields("", CLIENT, "console.test:51820", Collections.emptyList(), 0), TARGET);
        Interface iface = config.getInterface();
        assertEquals(2, iface.getAddresses().size());
        assertEquals(Integer.valueOf(1280), iface.getMtu().get());
        assertEquals(Collections.singleton("com.example.target"), iface.getIncludedApplications());
        Peer peer = config.getPeers().get(0);
        Set<String> allowed = new HashSet<>();
        peer.getAllowedIps().forEach(ip -> allowed.add(ip.toString()));
        assertEquals(new HashSet<>(Arrays.asList("0.0.0.0/0", "0:0:0:0:0:0:0:0/0")), allowed);
        assertFalse(peer.getPersistentKeepalive().isPresent());

        // A given range is used as it is, and a negative keepalive of -5 is also left unset.
        com.wireguard.config.Config narrowed = WireGuardConfigFactory.buildConfig(fields("", CLIENT, "console.test:51820", Arrays.asList("10.7.0.0/24"), -5), TARGET);
        assertEquals("10.7.0.0/24", narrowed.getPeers().get(0).getAllowedIps().iterator().next().toString());
        assertFalse(narrowed.getPeers().get(0).getPersistentKeepalive().isPresent());
    }

    @Test
    public void badInputsBecomeInvalidConfigException() {
        // An AppSet of two packages is refused, because the tunnel takes exactly one.
        assertMessage("The tunnel must carry exactly one app",
                fields("", CLIENT, "console.test:51820", Collections.emptyList(), 0), new AppSet(new HashSet<>(Arrays.asList("a.b", "c.d"))));
        assertMessage("Session config has a malformed key", fields("", "not a key", "console.test:51820", Collections.emptyList(), 0), TARGET);
        assertMessage("Session config has a malformed InetEndpoint", fields("", CLIENT, "no port here", Collections.emptyList(), 0), TARGET);
        // Text with no [Peer] fails even though the fields could supply one. Text with a peer but
        // no Endpoint, together with an empty endpoint field, reports a malformed endpoint.
        String noPeer = "[Interface]\nPrivateKey = " + CLIENT + "\nAddress = 10.9.0.5/32\n";
        assertMessage("Session config has no peer", fields(noPeer, CLIENT, "console.test:51820", Collections.emptyList(), 0), TARGET);
        String noEndpoint = noPeer + "\n[Peer]\nPublicKey = " + SERVER + "\nAllowedIPs = 10.9.0.0/16\n";
        assertMessage("Session config has a malformed InetEndpoint", fields(noEndpoint, CLIENT, "", Collections.emptyList(), 0), TARGET);
    }

    /**
     * Fails unless buildConfig throws InvalidConfigException with exactly this message; any other
     * exception escapes and fails the test as well.
     */
    private static void assertMessage(String expected, WireguardConfig tunnel, AppSet apps) {
        try {
            WireGuardConfigFactory.buildConfig(tunnel, apps);
            fail("no exception for " + expected);
        } catch (InvalidConfigException e) {
            assertEquals(expected, e.getMessage());
        }
    }
}

/*
 * Turns a stored tunnel description into a WireGuard Config whose interface routes one app.
 * buildConfig first tries to parse the tunnel's full config text and, if that fails, assembles an
 * interface and a single peer from the separate key, address, DNS, endpoint and allowed-IP fields.
 * Either way it then rebuilds the interface with the app restriction and an MTU, and fills in each
 * peer's missing endpoint or keepalive from the tunnel. Error messages name the failing section
 * and location, the malformed type or the unknown DNS server.
 */
package unnamed;

import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;
import com.wireguard.config.InetEndpoint;
import com.wireguard.config.InetNetwork;
import com.wireguard.config.Interface;
import com.wireguard.config.ParseException;
import com.wireguard.config.Peer;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;
import com.wireguard.crypto.KeyPair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Builds a Config for one tunnel limited to exactly one app; config errors are thrown as
 * InvalidConfigException, other checked exceptions escape unchanged through sneakyThrow.
 */
public abstract class WireGuardConfigFactory {
   public static Config buildConfig(WireguardConfig tunnel, AppSet appSet) {
      try {
         Config config = null;
         List configuredIps = tunnel.allowedIps;
         int keepalive = tunnel.persistentKeepalive;
         int mtu = tunnel.mtu;
         Set apps = appSet.apps;
         // Checked before any parsing, so a set of zero or two apps fails even when the config
         // text is valid.
         if (apps.size() != 1) {
            throw new InvalidConfigException("The tunnel must carry exactly one app", null);
         }

         try {
            StringReader reader = new StringReader(tunnel.config);
            BufferedReader bufferedReader = new BufferedReader(reader);
            // On success the field-by-field build below is skipped; configuredIps then goes
            // unused, while mtu and keepalive still serve as fallbacks further down.
            config = Config.parse(bufferedReader);
         } catch (BadConfigException | IOException ignored) {
            // Not a full config text; it is built from the single fields below
         }

         try {
            if(config == null) {
               // A malformed key throws KeyFormatException, reported below as an InvalidConfigException.
               Interface.Builder interfaceBuilder = (new Interface.Builder()).setKeyPair(new KeyPair(Key.fromBase64(tunnel.clientPrivateKey)));
               // Addresses and DNS entries are comma-separated lists; splitList drops blank items,
               // so an empty field adds nothing.
               List addresses = splitList(tunnel.clientAddress);
               Iterator addressIterator = addresses.iterator();

               while(addressIterator.hasNext()) {
                  String address = (String)addressIterator.next();
                  interfaceBuilder.addAddress(InetNetwork.parse(address));
               }

               List dnsServers = splitList(tunnel.dns);
               Iterator dnsIterator = dnsServers.iterator();

               while(dnsIterator.hasNext()) {
                  String dnsServer = (String)dnsIterator.next();
                  // getByName may resolve a host name; a failure throws UnknownHostException,
                  // which the outer handler reports as an unknown DNS server.
                  interfaceBuilder.addDnsServer(InetAddress.getByName(dnsServer));
               }

               Interface tunnelInterface = interfaceBuilder.setMtu(mtu).build();

               List allowedIps;
               if(configuredIps.isEmpty()) {
                  // An empty allowed-IP list routes everything, through the IPv4 and IPv6
                  // catch-all ranges.
                  allowedIps = CollectionHelpers.listOf(new String[]{"0.0.0.0/0", "::/0"});
               } else {
                  allowedIps = configuredIps;
               }

               Peer.Builder peerBuilder = (new Peer.Builder()).setPublicKey(Key.fromBase64(tunnel.serverPublicKey)).setEndpoint(InetEndpoint.parse(tunnel.endpoint));
               Iterator allowedIpIterator = allowedIps.iterator();

               while(allowedIpIterator.hasNext()) {
                  String allowedIp = (String)allowedIpIterator.next();
                  peerBuilder.addAllowedIp(InetNetwork.parse(allowedIp));
               }

               // A keepalive of zero or less leaves the peer's keepalive unset.
               if(keepalive > 0) {
                  peerBuilder.setPersistentKeepalive(keepalive);
               }

               config = (new Config.Builder()).setInterface(tunnelInterface).addPeer(peerBuilder.build()).build();
            }
         } catch (KeyFormatException e) {
            // The cause carries only the exception's class name, not the key text or the caught
            // exception.
            IllegalArgumentException cause = new IllegalArgumentException("KeyFormatException");
            throw new InvalidConfigException("Session config has a malformed key", cause);
         } catch (ParseException e) {
            String message = "Session config has a malformed " + e.getParsingClass().getSimpleName();
            throw new InvalidConfigException(message, null);
         } catch (BadConfigException e) {
            BadConfigException.Section section = e.getSection();
            BadConfigException.Location location = e.getLocation();
            String message = "Session config is invalid: " + section + ' ' + location;
            throw new InvalidConfigException(message, null);
         }

         Interface parsedInterface = config.getInterface();

         Interface finalInterface;
         try {
            Interface.Builder builder = new Interface.Builder();
            // The parsed interface is copied field by field so the app restriction can be added:
            // only the single app in apps is included and none are excluded.
            builder = builder.setKeyPair(parsedInterface.getKeyPair()).addAddresses((Collection)parsedInterface.getAddresses()).addDnsServers((Collection)parsedInterface.getDnsServers()).addDnsSearchDomains((Collection)parsedInterface.getDnsSearchDomains()).includeApplications((Collection)apps).excludeApplications(SetsKt.emptySet());
            Optional listenPort = parsedInterface.getListenPort();
            BuilderCallback listenPortCallback = new BuilderCallback(builder, (byte)10);
            // A listen port, when present, is set on the builder through BuilderCallback.
            listenPort.ifPresent(new OptionalConsumer(listenPortCallback, (byte)0));
            // A parsed MTU wins, and the tunnel's mtu is used only when the config text gave none;
            // for example parsed 1280 with tunnel 1420 yields 1280.
            Object mtuValue = parsedInterface.getMtu().orElse(mtu);
            finalInterface = builder.setMtu(((Number)mtuValue).intValue()).build();
         } catch (BadConfigException e) {
            BadConfigException.Section section = e.getSection();
            BadConfigException.Location location = e.getLocation();
            String message = "Session config is invalid: " + section + ' ' + location;
            throw new InvalidConfigException(message, null);
         }

         // Only a parsed config can reach here with no peers, since the field-by-field build
         // always adds one.
         if(config.getPeers().isEmpty()) {
            throw new InvalidConfigException("Session config has no peer", null);
         } else {
            Iterable peers = config.getPeers();
            ArrayList<Peer> completedPeers = new ArrayList<>(CollectionHelpers.sizeOrDefault(peers, 10));

            for(Peer peer : (Iterable<Peer>)peers) {
               // Peers lacking an endpoint or keepalive get the tunnel's defaults
               if(!peer.getEndpoint().isPresent() || !peer.getPersistentKeepalive().isPresent()) {
                  // Only public key, allowed IPs, endpoint, pre-shared key and keepalive are
                  // carried into the rebuilt peer.
                  Peer.Builder peerBuilder = (new Peer.Builder()).setPublicKey(peer.getPublicKey()).addAllowedIps((Collection)peer.getAllowedIps()).setEndpoint(peer.getEndpoint().orElseGet(new ConfigValueSupplier(tunnel, (byte)2)));
                  Optional preSharedKey = peer.getPreSharedKey();
                  BuilderCallback preSharedKeyCallback = new BuilderCallback(peerBuilder, (byte)11);
                  preSharedKey.ifPresent(new OptionalConsumer(preSharedKeyCallback, (byte)1));
                  // The peer's own keepalive wins over the tunnel's; with none given, a tunnel
                  // keepalive of 25 sets 25, while a tunnel keepalive of 0 leaves it unset.
                  Integer peerKeepalive = peer.getPersistentKeepalive().orElse(keepalive);
                  if(peerKeepalive.intValue() > 0) {
                     peerBuilder.setPersistentKeepalive(peerKeepalive);
                  }

                  peer = peerBuilder.build();
               }

               completedPeers.add(peer);
            }

            return (new Config.Builder()).setInterface(finalInterface).addPeers(completedPeers).build();
         }
      } catch (Throwable thrown) {
         // Config errors left over (peer rebuild, final build, DNS lookup) become
         // InvalidConfigException like the others; every other throwable is rethrown unchanged.
         if (thrown instanceof BadConfigException) {
            throw new InvalidConfigException("Session config is invalid: " + ((BadConfigException)thrown).getSection() + ' ' + ((BadConfigException)thrown).getLocation(), null);
         } else if (thrown instanceof UnknownHostException) {
            throw new InvalidConfigException("Session config has an unknown DNS server", null);
         }
         // An InvalidConfigException thrown by the inner handlers also passes through this catch
         // block.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Splits on commas, trims each part and keeps the non-empty ones in order: " a, ,b " gives a
    * and b, and a blank string gives an empty list.
    */
   public static ArrayList splitList(String text) {
      char[] separators = new char[]{','};
      Iterable parts = TextHelpers.split(text, separators);
      ArrayList trimmed = new ArrayList(CollectionHelpers.sizeOrDefault(parts, 10));
      Iterator partIterator = parts.iterator();

      while(partIterator.hasNext()) {
         String part = (String)partIterator.next();
         trimmed.add(TextHelpers.trim(part).toString());
      }

      ArrayList nonEmpty = new ArrayList();
      Iterator trimmedIterator = trimmed.iterator();

      while(trimmedIterator.hasNext()) {
         Object entry = trimmedIterator.next();
         if(((String)entry).length() > 0) {
            nonEmpty.add(entry);
         }
      }

      return nonEmpty;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave without a throws clause; the
      // RuntimeException return type only lets callers write throw, since the method never
      // returns.
      throw (T) thrown;
   }
}

/*
 * Immutable proto3 message holding WireGuard settings: the config text, endpoint, keys, address,
 * DNS, allowed IPs, MTU, keepalive and an optional QR image string. The constructor null-checks
 * the required strings before the superclass constructor runs, then stores fields and an immutable
 * copy of allowedIps. equals and hashCode cover every field plus the unknown-field bytes, and
 * hashCode caches its result. toString lists the fields inside "Wireguard{...}".
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import java.util.ArrayList;
import java.util.List;

public final class WireguardConfig extends ProtoMessage {
  /**
   * A single LENGTH_DELIMITED proto3 adapter, shared by every instance through the superclass
   * constructor.
   */
  public static final WireguardConfigAdapter ADAPTER = new WireguardConfigAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(WireguardConfig.class), Syntax.PROTO_3, null);
  public final String config;
  public final String endpoint;
  public final String serverPublicKey;
  public final String clientPrivateKey;
  public final String clientAddress;
  public final String dns;
  public final List allowedIps;
  public final int mtu;
  public final int persistentKeepalive;
  /**
   * The only nullable string field; hashCode and toString test it for null.
   */
  public final String qrPngBase64;

  /**
   * mtu and persistentKeepalive are stored as given, with no range check.
   */
  public WireguardConfig(String config, String endpoint, String serverPublicKey, String clientPrivateKey, String clientAddress, String dns, ArrayList allowedIps, int mtu, int persistentKeepalive, String qrPngBase64, ByteString unknownFields) {
    // The null checks run inside the super argument, because Java lets nothing else execute before
    // the superclass constructor.
    super(ADAPTER, requireFields(config, endpoint, serverPublicKey, clientPrivateKey, clientAddress, dns, unknownFields));
    this.config = config;
    this.endpoint = endpoint;
    this.serverPublicKey = serverPublicKey;
    this.clientPrivateKey = clientPrivateKey;
    this.clientAddress = clientAddress;
    this.dns = dns;
    // allowedIps is copied into an immutable list, so later changes to the caller's ArrayList do
    // not reach this message.
    this.allowedIps = WireInternal.immutableCopyOf("allowed_ips", allowedIps);
    this.mtu = mtu;
    this.persistentKeepalive = persistentKeepalive;
    this.qrPngBase64 = qrPngBase64;
  }

  /**
   * Throws NullPointerException on the first null among the six required strings and
   * unknownFields, then returns unknownFields for the super call.
   */
  private static ByteString requireFields(String config, String endpoint, String serverPublicKey, String clientPrivateKey, String clientAddress, String dns, ByteString unknownFields) {
    // null checks for fields
    config.getClass();
    endpoint.getClass();
    serverPublicKey.getClass();
    clientPrivateKey.getClass();
    clientAddress.getClass();
    dns.getClass();
    unknownFields.getClass();
    return unknownFields;
  }

  /**
   * Configs built from the same fields but carrying different retained unknown bytes are not
   * equal; allowedIps is compared with List.equals, so order matters.
   */
  @Override
  public final boolean equals(Object obj) {
    // if obj == this return true
    if (obj != this) {
      // else if obj not instance of WireguardConfig return false
      if (!(obj instanceof WireguardConfig)) {
        return false;
      }
      // unknownFields not equals return false
      ByteString unknownFields = unknownFields();
      WireguardConfig wireguardConfig = (WireguardConfig) obj;
      if (!Intrinsics.areEqual(unknownFields, wireguardConfig.unknownFields())) {
        return false;
      }
      // config != other.config return false
      if (!Intrinsics.areEqual(this.config, wireguardConfig.config)) {
        return false;
      }
      // endpoint != other.endpoint return false
      if (!Intrinsics.areEqual(this.endpoint, wireguardConfig.endpoint)) {
        return false;
      }
      // serverPublicKey != other.serverPublicKey return false
      if (!Intrinsics.areEqual(this.serverPublicKey, wireguardConfig.serverPublicKey)) {
        return false;
      }
      // clientPrivateKey != other.clientPrivateKey return false
      if (!Intrinsics.areEqual(this.clientPrivateKey, wireguardConfig.clientPrivateKey)) {
        return false;
      }
      // clientAddress != other.clientAddress return false
      if (!Intrinsics.areEqual(this.clientAddress, wireguardConfig.clientAddress)) {
        return false;
      }
      // dns != other.dns return false
      if (!Intrinsics.areEqual(this.dns, wireguardConfig.dns)) {
        return false;
      }
      // allowedIps != other.allowedIps return false
      if (!this.allowedIps.equals(wireguardConfig.allowedIps)) {
        return false;
      }
      // mtu != other.mtu return false
      if (this.mtu != wireguardConfig.mtu) {
        return false;
      }
      // persistentKeepalive != other.persistentKeepalive return false
      if (this.persistentKeepalive != wireguardConfig.persistentKeepalive) {
        return false;
      }
      // qrPngBase64 != other.qrPngBase64 return false
      if (!Intrinsics.areEqual(this.qrPngBase64, wireguardConfig.qrPngBase64)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is cached in hashCode, where 0 means not yet computed. A message whose hash
    // really is 0 recomputes it on every call.
    int i = this.hashCode;
    if (i == 0) {
      // Seeds with the unknown-field hash times 37, then folds each field in declaration order
      // with factor 37.
      int i2 = Formatter.mixHash(this.serverPublicKey, Formatter.mixHash(this.endpoint, Formatter.mixHash(this.config, unknownFields().hashCode() * 37, 37), 37), 37);
      int f = MessageHelpers.mixListHash(this.allowedIps, Formatter.mixHash(this.dns, Formatter.mixHash(this.clientAddress, Formatter.mixHash(this.clientPrivateKey, i2, 37), 37), 37), 37);
      String str = this.qrPngBase64;
      // A null qrPngBase64 adds 0.
      i = MessageHelpers.mixIntHash(this.persistentKeepalive, MessageHelpers.mixIntHash(this.mtu, f, 37), 37) + (str != null ? str.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }

  @Override
  public final String toString() {
    ArrayList arrayList = new ArrayList();
    MessageHelpers.addField(this.config, "config=", arrayList);
    MessageHelpers.addField(this.endpoint, "endpoint=", arrayList);
    MessageHelpers.addField(this.serverPublicKey, "server_public_key=", arrayList);
    MessageHelpers.addField(this.clientPrivateKey, "client_private_key=", arrayList);
    MessageHelpers.addField(this.clientAddress, "client_address=", arrayList);
    MessageHelpers.addField(this.dns, "dns=", arrayList);
    // allowed_ips appears only when the list is non-empty, while mtu and persistent_keepalive are
    // always listed, even when 0.
    if (!this.allowedIps.isEmpty()) {
      arrayList.add("allowed_ips=".concat(WireInternal.sanitize(this.allowedIps)));
    }
    arrayList.add("mtu=" + this.mtu);
    arrayList.add("persistent_keepalive=" + this.persistentKeepalive);
    String str = this.qrPngBase64;
    if (str != null) {
      MessageHelpers.addField(str, "qr_png_base64=", arrayList);
    }
    // Joins the entries with ", " between the "Wireguard{" prefix and the "}" suffix.
    return CollectionHelpers.joinToString(arrayList, ", ", "Wireguard{", "}", null, 56);
  }
}

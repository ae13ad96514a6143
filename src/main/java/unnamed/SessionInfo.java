/*
 * Immutable protobuf message carrying session fields: identifiers, platform, state, timestamps,
 * end reason, device metadata, a TLS decryption flag and stats. One shared adapter, built once in
 * the static block, is handed to the superclass together with the unknown fields read from the
 * wire, so those fields are carried along with the message. equals, hashCode and toString cover
 * every field plus the unknown fields, and the hash is cached after its first computation.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okio.ByteString;

import java.time.Instant;
import java.util.ArrayList;

public final class SessionInfo extends ProtoMessage {
  /**
   * Shared by every instance and passed to the superclass; it uses length-delimited encoding with
   * proto3 syntax.
   */
  public static final SessionReportAdapter ADAPTER;
  /**
   * platform, state and endReason must be non-null because hashCode dereferences them without a
   * check.
   */
  public final PlatformType platform;
  public final ConnectionState state;
  public final EndReason endReason;
  public final String id;
  public final String code;
  public final String orgId;
  public final String appId;
  public final String bundleId;
  /**
   * From label on, every field except endReason is treated as optional: a null adds 0 to the hash
   * and is left out of toString.
   */
  public final String label;
  public final String createdBy;
  public final Instant createdAt;
  public final Instant expiresAt;
  public final Instant endedAt;
  public final Metadata device;
  public final Boolean decryptTls;
  public final String deviceId;
  public final SessionStats stats;

  static {
    KClass type = Reflection.getOrCreateKotlinClass(SessionInfo.class);
    ADAPTER = new SessionReportAdapter(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_3, null);
  }

  public SessionInfo(
      String id,
      String code,
      String orgId,
      String appId,
      PlatformType platform,
      String bundleId,
      String label,
      ConnectionState state,
      String createdBy,
      Instant createdAt,
      Instant expiresAt,
      Instant endedAt,
      EndReason endReason,
      Metadata device,
      Boolean decryptTls,
      String deviceId,
      SessionStats stats,
      ByteString unknownFields) {
    // Unknown fields go to the superclass along with the adapter, which is why equals and hashCode
    // read them back through unknownFields().
    super(ADAPTER, unknownFields);
    this.id = id;
    this.code = code;
    this.orgId = orgId;
    this.appId = appId;
    this.platform = platform;
    this.bundleId = bundleId;
    this.label = label;
    this.state = state;
    this.createdBy = createdBy;
    this.createdAt = createdAt;
    this.expiresAt = expiresAt;
    this.endedAt = endedAt;
    this.endReason = endReason;
    this.device = device;
    this.decryptTls = decryptTls;
    this.deviceId = deviceId;
    this.stats = stats;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SessionInfo)) {
      return false;
    }
    // Unknown fields are compared first, then each field in declaration order. The enums compare
    // by reference and the rest use null-aware equality, so two nulls count as equal.
    return Intrinsics.areEqual(unknownFields(), ((SessionInfo) other).unknownFields())
        && Intrinsics.areEqual(this.id, ((SessionInfo) other).id)
        && Intrinsics.areEqual(this.code, ((SessionInfo) other).code)
        && Intrinsics.areEqual(this.orgId, ((SessionInfo) other).orgId)
        && Intrinsics.areEqual(this.appId, ((SessionInfo) other).appId)
        && this.platform == ((SessionInfo) other).platform
        && Intrinsics.areEqual(this.bundleId, ((SessionInfo) other).bundleId)
        && Intrinsics.areEqual(this.label, ((SessionInfo) other).label)
        && this.state == ((SessionInfo) other).state
        && Intrinsics.areEqual(this.createdBy, ((SessionInfo) other).createdBy)
        && Intrinsics.areEqual(this.createdAt, ((SessionInfo) other).createdAt)
        && Intrinsics.areEqual(this.expiresAt, ((SessionInfo) other).expiresAt)
        && Intrinsics.areEqual(this.endedAt, ((SessionInfo) other).endedAt)
        && this.endReason == ((SessionInfo) other).endReason
        && Intrinsics.areEqual(this.device, ((SessionInfo) other).device)
        && Intrinsics.areEqual(this.decryptTls, ((SessionInfo) other).decryptTls)
        && Intrinsics.areEqual(this.deviceId, ((SessionInfo) other).deviceId)
        && Intrinsics.areEqual(this.stats, ((SessionInfo) other).stats);
  }

  @Override
  public final int hashCode() {
    // Reads the cached hash held in the inherited field, where 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step adds a field's hash to the running total and multiplies by 37, and the last
      // field is added without the multiply. Example: a running 1 and a null label give (1 + 0) *
      // 37 = 37.
      int hash = unknownFields().hashCode() * 37;
      hash = Formatter.mixHash(this.id, hash, 37);
      hash = Formatter.mixHash(this.code, hash, 37);
      hash = Formatter.mixHash(this.orgId, hash, 37);
      hash = Formatter.mixHash(this.appId, hash, 37);
      hash = (this.platform.hashCode() + hash) * 37;
      hash = Formatter.mixHash(this.bundleId, hash, 37);
      String str = this.label;
      hash = (hash + (str != null ? str.hashCode() : 0)) * 37;
      hash = (this.state.hashCode() + hash) * 37;
      String str2 = this.createdBy;
      hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 37;
      Instant instant = this.createdAt;
      hash = (hash + (instant != null ? instant.hashCode() : 0)) * 37;
      Instant instant2 = this.expiresAt;
      hash = (hash + (instant2 != null ? instant2.hashCode() : 0)) * 37;
      Instant instant3 = this.endedAt;
      hash = (hash + (instant3 != null ? instant3.hashCode() : 0)) * 37;
      hash = (this.endReason.hashCode() + hash) * 37;
      Metadata metadata = this.device;
      hash = (hash + (metadata != null ? metadata.hashCode() : 0)) * 37;
      Boolean bool = this.decryptTls;
      hash = (hash + (bool != null ? Boolean.hashCode(bool.booleanValue()) : 0)) * 37;
      String str3 = this.deviceId;
      hash = (hash + (str3 != null ? str3.hashCode() : 0)) * 37;
      SessionStats sessionStats = this.stats;
      result = hash + (sessionStats != null ? sessionStats.hashCode() : 0);
      // Stored so that later calls return it without recomputing.
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    // Collects labelled parts in field order and joins them with commas inside Session{...}.
    // Labels use snake_case, and platform, state and end_reason are always listed even when other
    // fields are skipped.
    ArrayList arrayList = new ArrayList();
    // id, code, orgId, appId and bundleId go to FieldAppender here without a null check.
    FieldAppender.append(this.id, "id=", arrayList);
    FieldAppender.append(this.code, "code=", arrayList);
    FieldAppender.append(this.orgId, "org_id=", arrayList);
    FieldAppender.append(this.appId, "app_id=", arrayList);
    arrayList.add("platform=" + this.platform);
    FieldAppender.append(this.bundleId, "bundle_id=", arrayList);
    String str = this.label;
    if (str != null) {
      FieldAppender.append(str, "label=", arrayList);
    }
    arrayList.add("state=" + this.state);
    String str2 = this.createdBy;
    if (str2 != null) {
      FieldAppender.append(str2, "created_by=", arrayList);
    }
    Instant instant = this.createdAt;
    if (instant != null) {
      arrayList.add("created_at=" + instant);
    }
    Instant instant2 = this.expiresAt;
    if (instant2 != null) {
      arrayList.add("expires_at=" + instant2);
    }
    Instant instant3 = this.endedAt;
    if (instant3 != null) {
      arrayList.add("ended_at=" + instant3);
    }
    arrayList.add("end_reason=" + this.endReason);
    Metadata metadata = this.device;
    if (metadata != null) {
      arrayList.add("device=" + metadata);
    }
    Boolean bool = this.decryptTls;
    if (bool != null) {
      arrayList.add("decrypt_tls=" + bool);
    }
    String str3 = this.deviceId;
    if (str3 != null) {
      FieldAppender.append(str3, "device_id=", arrayList);
    }
    SessionStats sessionStats = this.stats;
    if (sessionStats != null) {
      arrayList.add("stats=" + sessionStats);
    }
    return ListJoiner.join(arrayList, ", ", "Session{", "}", null, 56);
  }
}

/*
 * Immutable message describing one created session: identifiers, platform, lifecycle times, end
 * reason, device data, stats and WireGuard config, plus the unknown fields handed to the
 * superclass. Encoding goes through the shared ADAPTER, a length-delimited proto3 adapter that the
 * superclass receives. equals compares every field including unknown fields, hashCode is computed
 * once and cached in the inherited hashCode field, and toString lists fields under snake_case
 * labels.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class SessionCreated extends ProtoMessage {
   /**
    * One adapter shared by all instances and passed to every superclass constructor call.
    */
   public static final ReportEventAdapter ADAPTER = new ReportEventAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(SessionCreated.class), Syntax.PROTO_3, null);
   public final String sessionId;
   public final String code;
   public final String orgId;
   public final String appId;
   public final PlatformType platform;
   public final String bundleId;
   public final String label;
   public final ConnectionState state;
   public final String createdBy;
   public final Instant createdAt;
   public final Instant expiresAt;
   public final Instant endedAt;
   public final EndReason endReason;
   public final Metadata device;
   public final Boolean decryptTls;
   public final String deviceId;
   public final SessionStats stats;
   public final WireguardConfig wireguard;

   public SessionCreated(String sessionId, String code, String orgId, String appId, PlatformType platform, String bundleId, String label, ConnectionState state, String createdBy, Instant createdAt, Instant expiresAt, Instant endedAt, EndReason endReason, Metadata device, Boolean decryptTls, String deviceId, SessionStats stats, WireguardConfig wireguard, ByteString unknownFields) {
      // Stores each argument as given, nulls included; unknownFields goes to the superclass along
      // with ADAPTER.
      super(ADAPTER, unknownFields);
      this.sessionId = sessionId;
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
      this.wireguard = wireguard;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SessionCreated)) {
         return false;
      } else {
         SessionCreated session = (SessionCreated)other;
         // Unknown fields are checked first, so two messages with equal declared fields still
         // differ if their unknown bytes differ.
         if (!Intrinsics.areEqual(this.unknownFields(), session.unknownFields())) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, session.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, session.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgId, session.orgId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appId, session.appId)) {
            return false;
         } else if (this.platform != session.platform) {
            return false;
         } else if (!Intrinsics.areEqual(this.bundleId, session.bundleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, session.label)) {
            return false;
         } else if (this.state != session.state) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdBy, session.createdBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, session.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiresAt, session.expiresAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endedAt, session.endedAt)) {
            return false;
         } else if (this.endReason != session.endReason) {
            return false;
         } else if (!Intrinsics.areEqual(this.device, session.device)) {
            return false;
         } else if (!Intrinsics.areEqual(this.decryptTls, session.decryptTls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, session.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stats, session.stats)) {
            return false;
         } else {
            // Reaching wireguard means every earlier field matched.
            return Intrinsics.areEqual(this.wireguard, session.wireguard);
         }
      }
   }

   @Override
   public int hashCode() {
      // A cached 0 means not yet computed, so a hash that truly comes out as 0 is recomputed on
      // every call.
      int result = this.hashCode;
      if (result == 0) {
         // The seed is the unknown-fields hash, multiplied by 37 before sessionId is folded in.
         result = this.unknownFields().hashCode();
         // Steps through the fields in declaration order, each time adding the field's hash to the
         // running total and multiplying by 37; the string fields go through Formatter.combine
         // with 37.
         int running = Formatter.combine(this.sessionId, result * 37, 37);
         running = Formatter.combine(this.code, running, 37);
         running = Formatter.combine(this.orgId, running, 37);
         running = Formatter.combine(this.appId, running, 37);
         // platform, state and endReason are hashed without a null check, so hashCode needs all
         // three non-null.
         running = (running + this.platform.hashCode()) * 37;
         running = Formatter.combine(this.bundleId, running, 37);
         Object field = this.label;
         int tail = 0;
         // Nullable fields add 0 when null; from here result and running take turns as the
         // accumulator at each step.
         if (field != null) {
            result = field.hashCode();
         } else {
            result = 0;
         }

         result = (result + running) * 37;
         running = (result + this.state.hashCode()) * 37;
         field = this.createdBy;
         if (field != null) {
            result = field.hashCode();
         } else {
            result = 0;
         }

         // With a total of 2 and a createdBy hash of 5, this gives (5 + 2) * 37 = 259.
         result = (result + running) * 37;
         field = this.createdAt;
         if (field != null) {
            running = field.hashCode();
         } else {
            running = 0;
         }

         running = (running + result) * 37;
         field = this.expiresAt;
         if (field != null) {
            result = field.hashCode();
         } else {
            result = 0;
         }

         result = (result + running) * 37;
         field = this.endedAt;
         if (field != null) {
            running = field.hashCode();
         } else {
            running = 0;
         }

         running = (running + result) * 37;
         // endReason's hash is added straight after endedAt's step, then multiplied by 37 again
         // before device joins.
         running = (running + this.endReason.hashCode()) * 37;
         field = this.device;
         if (field != null) {
            result = field.hashCode();
         } else {
            result = 0;
         }

         result = (result + running) * 37;
         field = this.decryptTls;
         if (field != null) {
            running = field.hashCode();
         } else {
            running = 0;
         }

         result = (running + result) * 37;
         field = this.deviceId;
         if (field != null) {
            running = field.hashCode();
         } else {
            running = 0;
         }

         running = (running + result) * 37;
         field = this.stats;
         if (field != null) {
            result = field.hashCode();
         } else {
            result = 0;
         }

         field = this.wireguard;
         result = (result + running) * 37;
         if (field != null) {
            tail = field.hashCode();
         }

         result = result + tail;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      // Collects one labeled entry per field in declaration order, then joins them with ", "
      // between "SessionCreated{" and "}".
      List parts = new ArrayList();
      // sessionId is labeled id=; the first four strings and bundleId go to FieldUtils.addField
      // with no null check here, while label, createdBy and deviceId are added only when non-null.
      FieldUtils.addField(this.sessionId, "id=", parts);
      FieldUtils.addField(this.code, "code=", parts);
      FieldUtils.addField(this.orgId, "org_id=", parts);
      FieldUtils.addField(this.appId, "app_id=", parts);
      // platform, state and end_reason are always listed, printing null if unset; the other
      // non-string fields appear only when non-null.
      parts.add("platform=" + this.platform);
      FieldUtils.addField(this.bundleId, "bundle_id=", parts);
      if (this.label != null) {
         FieldUtils.addField(this.label, "label=", parts);
      }

      parts.add("state=" + this.state);
      if (this.createdBy != null) {
         FieldUtils.addField(this.createdBy, "created_by=", parts);
      }

      if (this.createdAt != null) {
         // Instants print in their ISO-8601 toString form.
         parts.add("created_at=" + this.createdAt);
      }

      if (this.expiresAt != null) {
         parts.add("expires_at=" + this.expiresAt);
      }

      if (this.endedAt != null) {
         parts.add("ended_at=" + this.endedAt);
      }

      parts.add("end_reason=" + this.endReason);
      if (this.device != null) {
         parts.add("device=" + this.device);
      }

      if (this.decryptTls != null) {
         // decryptTls is a boxed Boolean, so unset and false are told apart both here and in
         // equals.
         parts.add("decrypt_tls=" + this.decryptTls);
      }

      if (this.deviceId != null) {
         FieldUtils.addField(this.deviceId, "device_id=", parts);
      }

      if (this.stats != null) {
         parts.add("stats=" + this.stats);
      }

      if (this.wireguard != null) {
         parts.add("wireguard=" + this.wireguard);
      }

      return IterableExtensions.joinToString(parts, ", ", "SessionCreated{", "}", null, 56);
   }
}

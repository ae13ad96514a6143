/*
 * Reads and writes SessionCreated messages in protobuf wire format through Wire. decode fills an
 * array indexed by tag minus one. encode and encodedSize walk the same 18 tags through fields and
 * skip values isDefault treats as unset. fieldAdapter gives every tag one adapter, which the three
 * methods share. Unknown tags and unrecognised enum numbers are kept as unknown fields and written
 * back after the known ones.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.time.Instant;
import kotlin.reflect.KClass;

/** Adapter of message SessionCreated: Session's tags 1 to 17, then 18 = wireguard. */
public final class ReportEventAdapter extends MessageAdapter {
    public ReportEventAdapter(FieldEncoding encoding, KClass type, Syntax syntax, Object identity) {
        super(encoding, type, syntax, identity);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // Each slot starts at its default: empty strings at tags 1-4 and 6, the unspecified
        // constants at 5, 8 and 13, and null elsewhere, so a field missing from the input keeps
        // that value.
        Object[] v = {"", "", "", "", PlatformType.PLATFORM_UNSPECIFIED, "", null, ConnectionState.STATE_UNSPECIFIED, null, null, null, null, EndReason.END_REASON_UNSPECIFIED, null, null, null, null, null};
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            // fieldAdapter never returns null, so only a tag outside 1-18 is treated as unknown
            // and skipped.
            ProtoAdapter adapter = tag >= 1 && tag <= 18 ? fieldAdapter(tag) : null;
            if (adapter == null) {
                reader.readUnknownField(tag);
                continue;
            }
            try {
                // Tags 10-12, 14, 17 and 18 go through decodeMessageOrMerge together with the
                // value already read. Every other tag is decoded fresh, so a later occurrence
                // replaces an earlier one.
                v[tag - 1] = tag >= 10 && tag <= 12 || tag == 14 || tag >= 17
                        ? Internal.decodeMessageOrMerge(adapter, reader, v[tag - 1]) : adapter.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this code does not know, such as platform 2, stays in the slot's
                // default and is kept as an unknown varint, so re-encoding preserves it.
                reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
        }
        // The casts follow the same tag order as fields; reordering either one breaks the round
        // trip.
        return new SessionCreated((String) v[0], (String) v[1], (String) v[2], (String) v[3], (PlatformType) v[4], (String) v[5], (String) v[6], (ConnectionState) v[7], (String) v[8], (Instant) v[9], (Instant) v[10], (Instant) v[11], (EndReason) v[12], (Metadata) v[13], (Boolean) v[14], (String) v[15], (SessionStats) v[16], (WireguardConfig) v[17], reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        Object[] v = fields((SessionCreated) value);
        for (int tag = 1; tag <= 18; tag++) {
            // The empty-string check applies only to tags up to 6. An empty label at tag 7 or
            // deviceId at tag 16 is still written.
            if (!isDefault(tag, v[tag - 1])) {
                fieldAdapter(tag).encodeWithTag(writer, tag, v[tag - 1]);
            }
        }
        // Unknown fields go after the known ones; encodedSize counts them first, at its start, so
        // both methods agree on the length.
        writer.writeBytes(((SessionCreated) value).unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        Object[] v = fields((SessionCreated) value);
        int size = ((SessionCreated) value).unknownFields().size();
        for (int tag = 1; tag <= 18; tag++) {
            if (!isDefault(tag, v[tag - 1])) {
                size += fieldAdapter(tag).encodedSizeWithTag(tag, v[tag - 1]);
            }
        }
        return size;
    }

    private static Object[] fields(SessionCreated s) {
        return new Object[] {s.sessionId, s.code, s.orgId, s.appId, s.platform, s.bundleId, s.label, s.state, s.createdBy, s.createdAt, s.expiresAt, s.endedAt, s.endReason, s.device, s.decryptTls, s.deviceId, s.stats, s.wireguard};
    }

    // Plain proto3 fields (ids and enums) are skipped at their default; optional and message fields when null.
    private static boolean isDefault(int tag, Object value) {
        return value == null || "".equals(value) && tag <= 6 || value == PlatformType.PLATFORM_UNSPECIFIED || value == ConnectionState.STATE_UNSPECIFIED || value == EndReason.END_REASON_UNSPECIFIED;
    }

    private static ProtoAdapter fieldAdapter(int tag) {
        switch (tag) {
            case 5:
                return PlatformType.ADAPTER;
            case 8:
                return ConnectionState.ADAPTER;
            case 10:
            case 11:
            case 12:
                return ProtoAdapter.INSTANT;
            case 13:
                return EndReason.ADAPTER;
            case 14:
                return Metadata.ADAPTER;
            case 15:
                return ProtoAdapter.BOOL;
            case 17:
                return SessionStats.ADAPTER;
            case 18:
                return WireguardConfig.ADAPTER;
            default:
                // Strings cover tags 1-4, 6, 7, 9 and 16.
                return ProtoAdapter.STRING;
        }
    }
}

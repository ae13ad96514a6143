/*
 * Converts a SessionInfo to and from a tag-numbered message with seventeen fields. decode reads
 * tags until the reader gives -1, filling locals that start at defaults, and builds a SessionInfo
 * that also carries the unknown bytes. encode writes fields in rising tag order, write emits them
 * in falling order for a ReverseMessageWriter, and encodedSize adds up their sizes. All three skip
 * the same fields under the same tests (empty strings, UNSPECIFIED enums, null instants or
 * messages) and must change together, or the size will not match the bytes written.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import okio.ByteString;

import java.time.Instant;

public final class SessionReportAdapter extends MessageAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // An absent field keeps its default: the empty string for the text ids, the UNSPECIFIED
        // constant for each enum, and null for everything else.
        Object platformType = PlatformType.PLATFORM_UNSPECIFIED;
        ConnectionState defaultState = ConnectionState.STATE_UNSPECIFIED;
        EndReason defaultEndReason = EndReason.END_REASON_UNSPECIFIED;
        // The token must go back to endMessage after the loop, and what that returns becomes the
        // message's unknown fields.
        long token = reader.beginMessage();
        Object state = defaultState;
        Object endReason = defaultEndReason;
        Object orgId = "";
        Object appId = "";
        Object sdkToken = "";
        Object bundleId = "";
        Object id = "";
        Object endedAt = null;
        Object metadata = null;
        Object sessionStats = null;
        Object platform = null;
        Object device = null;
        Object createdAt = null;
        Object expiresAt = null;
        Object decryptTls = null;
        Object description = null;
        while (true) {
            int tag = reader.nextTag();
            // -1 ends this message's fields; when a plain field's tag repeats, the later value
            // overwrites the earlier one.
            if (tag == -1) {
                break;
            }
            FieldEncoding varint = FieldEncoding.VARINT;
            MessageAdapter instantAdapter = MessageAdapter.INSTANT;
            TextAdapter stringAdapter = MessageAdapter.STRING;
            switch (tag) {
                case 1:
                    id = stringAdapter.decode(reader);
                    break;
                case 2:
                    orgId = stringAdapter.decode(reader);
                    break;
                case 3:
                    appId = stringAdapter.decode(reader);
                    break;
                case 4:
                    sdkToken = stringAdapter.decode(reader);
                    break;
                case 5:
                    // An enum number with no constant throws UnknownEnumException; its raw value
                    // is then added to the reader as a varint unknown field instead of failing the
                    // decode, and the field keeps its earlier value.
                    try {
                        platformType = PlatformType.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, varint, (long) e.value);
                        break;
                    }
                case 6:
                    bundleId = stringAdapter.decode(reader);
                    break;
                case 7:
                    platform = stringAdapter.decode(reader);
                    break;
                case 8:
                    try {
                        state = ConnectionState.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        reader.addUnknownField(tag, varint, (long) e2.value);
                        break;
                    }
                case 9:
                    device = stringAdapter.decode(reader);
                    break;
                case 10:
                    // decodeInto also receives the value read so far, which is null the first time
                    // the tag is seen.
                    createdAt = Internal.decodeMessageOrMerge(instantAdapter, reader, createdAt);
                    break;
                case 11:
                    expiresAt = Internal.decodeMessageOrMerge(instantAdapter, reader, expiresAt);
                    break;
                case 12:
                    endedAt = Internal.decodeMessageOrMerge(instantAdapter, reader, endedAt);
                    break;
                case 13:
                    try {
                        endReason = EndReason.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                        reader.addUnknownField(tag, varint, (long) e3.value);
                        break;
                    }
                case 14:
                    metadata = Internal.decodeMessageOrMerge(Metadata.ADAPTER, reader, metadata);
                    break;
                case 15:
                    decryptTls = MessageAdapter.BOOLEAN.decode(reader);
                    break;
                case 16:
                    description = stringAdapter.decode(reader);
                    break;
                case 17:
                    sessionStats = Internal.decodeMessageOrMerge(SessionStats.ADAPTER, reader, sessionStats);
                    break;
                default:
                    // Tags other than 1 to 17 go to the reader rather than being rejected, so the
                    // message still decodes.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Each cast matches the type its branch assigned; decryptTls stays a null Boolean when tag
        // 15 never appears.
        return new SessionInfo((String) id, (String) orgId, (String) appId, (String) sdkToken, (PlatformType) platformType, (String) bundleId, (String) platform, (ConnectionState) state, (String) device, (Instant) createdAt, (Instant) expiresAt, (Instant) endedAt, (EndReason) endReason, (Metadata) metadata, (Boolean) decryptTls, (String) description, (SessionStats) sessionStats, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) value;
        String str = sessionInfo.bundleId;
        String str2 = sessionInfo.appId;
        String str3 = sessionInfo.orgId;
        String str4 = sessionInfo.code;
        String str5 = sessionInfo.id;
        // Tags 1 to 6 are written only when the string differs from the empty string.
        if (!Intrinsics.areEqual(str5, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 1, str5);
        }
        if (!Intrinsics.areEqual(str4, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 2, str4);
        }
        if (!Intrinsics.areEqual(str3, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 3, str3);
        }
        if (!Intrinsics.areEqual(str2, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 4, str2);
        }
        if (sessionInfo.platform != PlatformType.PLATFORM_UNSPECIFIED) {
            PlatformType.ADAPTER.encodeWithTag(writer, 5, sessionInfo.platform);
        }
        if (!Intrinsics.areEqual(str, "")) {
            MessageAdapter.STRING.encodeWithTag(writer, 6, str);
        }
        // Tags 7, 9, 15 and 16 go to their adapter with no test, even when null; whatever that
        // adapter emits for null is what gets written.
        MessageAdapter.STRING.encodeWithTag(writer, 7, sessionInfo.label);
        if (sessionInfo.state != ConnectionState.STATE_UNSPECIFIED) {
            ConnectionState.ADAPTER.encodeWithTag(writer, 8, sessionInfo.state);
        }
        MessageAdapter.STRING.encodeWithTag(writer, 9, sessionInfo.createdBy);
        Instant instant = sessionInfo.createdAt;
        MessageAdapter instantAdapter = MessageAdapter.INSTANT;
        if (instant != null) {
            instantAdapter.encodeWithTag(writer, 10, instant);
        }
        Instant instant2 = sessionInfo.expiresAt;
        if (instant2 != null) {
            instantAdapter.encodeWithTag(writer, 11, instant2);
        }
        Instant instant3 = sessionInfo.endedAt;
        if (instant3 != null) {
            instantAdapter.encodeWithTag(writer, 12, instant3);
        }
        if (sessionInfo.endReason != EndReason.END_REASON_UNSPECIFIED) {
            EndReason.ADAPTER.encodeWithTag(writer, 13, sessionInfo.endReason);
        }
        Metadata metadata = sessionInfo.device;
        if (metadata != null) {
            Metadata.ADAPTER.encodeWithTag(writer, 14, metadata);
        }
        MessageAdapter.BOOLEAN.encodeWithTag(writer, 15, sessionInfo.decryptTls);
        MessageAdapter.STRING.encodeWithTag(writer, 16, sessionInfo.deviceId);
        SessionStats sessionStats = sessionInfo.stats;
        if (sessionStats != null) {
            SessionStats.ADAPTER.encodeWithTag(writer, 17, sessionStats);
        }
        // The unknown bytes from decoding come last, after every known tag.
        writer.writeBytes(sessionInfo.unknownFields());
    }

    // Writes the fields in reverse order, as the reverse writer expects.
    @Override
    public final void write(ReverseProtoWriter writer, Object value) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) value;
        String str = sessionInfo.id;
        String str2 = sessionInfo.code;
        String str3 = sessionInfo.orgId;
        String str4 = sessionInfo.appId;
        String str5 = sessionInfo.bundleId;
        // The unknown bytes come first here, mirroring their last place in encode. Each later step
        // is an encode step in reverse order with the same skip test.
        writer.writeBytes(sessionInfo.unknownFields());
        SessionStats sessionStats = sessionInfo.stats;
        if (sessionStats != null) {
            SessionStats.ADAPTER.writeWithTag(writer, 17, sessionStats);
        }
        MessageAdapter.STRING.writeWithTag(writer, 16, sessionInfo.deviceId);
        MessageAdapter.BOOLEAN.writeWithTag(writer, 15, sessionInfo.decryptTls);
        Metadata metadata = sessionInfo.device;
        if (metadata != null) {
            Metadata.ADAPTER.writeWithTag(writer, 14, metadata);
        }
        if (sessionInfo.endReason != EndReason.END_REASON_UNSPECIFIED) {
            EndReason.ADAPTER.writeWithTag(writer, 13, sessionInfo.endReason);
        }
        Instant instant = sessionInfo.endedAt;
        MessageAdapter instantAdapter = MessageAdapter.INSTANT;
        if (instant != null) {
            instantAdapter.writeWithTag(writer, 12, instant);
        }
        Instant instant2 = sessionInfo.expiresAt;
        if (instant2 != null) {
            instantAdapter.writeWithTag(writer, 11, instant2);
        }
        Instant instant3 = sessionInfo.createdAt;
        if (instant3 != null) {
            instantAdapter.writeWithTag(writer, 10, instant3);
        }
        MessageAdapter.STRING.writeWithTag(writer, 9, sessionInfo.createdBy);
        if (sessionInfo.state != ConnectionState.STATE_UNSPECIFIED) {
            ConnectionState.ADAPTER.writeWithTag(writer, 8, sessionInfo.state);
        }
        MessageAdapter.STRING.writeWithTag(writer, 7, sessionInfo.label);
        if (!Intrinsics.areEqual(str5, "")) {
            MessageAdapter.STRING.writeWithTag(writer, 6, str5);
        }
        if (sessionInfo.platform != PlatformType.PLATFORM_UNSPECIFIED) {
            PlatformType.ADAPTER.writeWithTag(writer, 5, sessionInfo.platform);
        }
        if (!Intrinsics.areEqual(str4, "")) {
            MessageAdapter.STRING.writeWithTag(writer, 4, str4);
        }
        if (!Intrinsics.areEqual(str3, "")) {
            MessageAdapter.STRING.writeWithTag(writer, 3, str3);
        }
        if (!Intrinsics.areEqual(str2, "")) {
            MessageAdapter.STRING.writeWithTag(writer, 2, str2);
        }
        // An inverted test with early return that still skips only an empty id, as encode does.
        if (Intrinsics.areEqual(str, "")) {
            return;
        }
        MessageAdapter.STRING.writeWithTag(writer, 1, str);
    }

    @Override
    public final int encodedSize(Object value) {
        SessionInfo sessionInfo = (SessionInfo) value;
        String str = sessionInfo.bundleId;
        String str2 = sessionInfo.appId;
        String str3 = sessionInfo.orgId;
        String str4 = sessionInfo.code;
        // The total starts from the unknown bytes, and each addition below matches one test in
        // encode. Example: when only id and the always-written tags are set, the result is the
        // unknown size plus the sizes for tags 1, 7, 9, 15 and 16.
        int c = sessionInfo.unknownFields().size();
        String str5 = sessionInfo.id;
        if (!Intrinsics.areEqual(str5, "")) {
            c += MessageAdapter.STRING.encodedSizeWithTag(1, str5);
        }
        if (!Intrinsics.areEqual(str4, "")) {
            c += MessageAdapter.STRING.encodedSizeWithTag(2, str4);
        }
        if (!Intrinsics.areEqual(str3, "")) {
            c += MessageAdapter.STRING.encodedSizeWithTag(3, str3);
        }
        if (!Intrinsics.areEqual(str2, "")) {
            c += MessageAdapter.STRING.encodedSizeWithTag(4, str2);
        }
        if (sessionInfo.platform != PlatformType.PLATFORM_UNSPECIFIED) {
            c += PlatformType.ADAPTER.encodedSizeWithTag(5, sessionInfo.platform);
        }
        if (!Intrinsics.areEqual(str, "")) {
            c += MessageAdapter.STRING.encodedSizeWithTag(6, str);
        }
        int h = MessageAdapter.STRING.encodedSizeWithTag(7, sessionInfo.label) + c;
        if (sessionInfo.state != ConnectionState.STATE_UNSPECIFIED) {
            h += ConnectionState.ADAPTER.encodedSizeWithTag(8, sessionInfo.state);
        }
        int h2 = MessageAdapter.STRING.encodedSizeWithTag(9, sessionInfo.createdBy) + h;
        Instant instant = sessionInfo.createdAt;
        MessageAdapter instantAdapter = MessageAdapter.INSTANT;
        if (instant != null) {
            h2 += instantAdapter.encodedSizeWithTag(10, instant);
        }
        Instant instant2 = sessionInfo.expiresAt;
        if (instant2 != null) {
            h2 += instantAdapter.encodedSizeWithTag(11, instant2);
        }
        Instant instant3 = sessionInfo.endedAt;
        if (instant3 != null) {
            h2 += instantAdapter.encodedSizeWithTag(12, instant3);
        }
        if (sessionInfo.endReason != EndReason.END_REASON_UNSPECIFIED) {
            h2 += EndReason.ADAPTER.encodedSizeWithTag(13, sessionInfo.endReason);
        }
        Metadata metadata = sessionInfo.device;
        if (metadata != null) {
            h2 += Metadata.ADAPTER.encodedSizeWithTag(14, metadata);
        }
        int h3 = MessageAdapter.BOOLEAN.encodedSizeWithTag(15, sessionInfo.decryptTls) + h2;
        int h4 = MessageAdapter.STRING.encodedSizeWithTag(16, sessionInfo.deviceId) + h3;
        SessionStats sessionStats = sessionInfo.stats;
        // Tag 17 is counted last and only when stats are present, as in encode.
        return sessionStats != null ? h4 + SessionStats.ADAPTER.encodedSizeWithTag(17, sessionStats) : h4;
    }

    /**
     * Passes the descriptors straight to MessageAdapter; this class adds no state of its own.
     */
    public SessionReportAdapter(FieldEncoding encoding, KClass type, Syntax syntax, Object identity) {
        super(encoding, type, syntax, identity);
    }
}

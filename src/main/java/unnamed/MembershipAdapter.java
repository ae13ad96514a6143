/*
 * Reads and writes Membership messages in proto3 style. decode builds a Membership from the tagged
 * fields. encode writes only the fields that differ from their defaults, and encodedSize measures
 * those same bytes. Tags it does not know are kept as unknown fields and written back out after
 * the known ones, so a decode followed by an encode keeps them.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import kotlin.reflect.KClass;

/** Adapter of message Membership: 1 org_id, 2 role. */
public final class MembershipAdapter extends MessageAdapter {
    public MembershipAdapter(FieldEncoding encoding, KClass type, Syntax syntax, Object identity) {
        super(encoding, type, syntax, identity);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The proto3 defaults stand until their tag is seen, so an empty message decodes to an
        // empty org id and ROLE_UNSPECIFIED.
        String orgId = "";
        Object role = Role.ROLE_UNSPECIFIED;
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) {
                orgId = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                try {
                    role = Role.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            } else {
                reader.readUnknownField(tag);
            }
        }
        return new Membership(orgId, (Role) role, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        Membership m = (Membership) value;
        if (!m.orgId.isEmpty()) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, m.orgId);
        }
        if (m.role != Role.ROLE_UNSPECIFIED) {
            Role.ADAPTER.encodeWithTag(writer, 2, m.role);
        }
        writer.writeBytes(m.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        Membership m = (Membership) value;
        // Must count exactly what encode writes, meaning the same fields under the same conditions
        // plus the unknown bytes, because Wire relies on this size for length-delimited output.
        int size = m.unknownFields().size();
        if (!m.orgId.isEmpty()) {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, m.orgId);
        }
        if (m.role != Role.ROLE_UNSPECIFIED) {
            size += Role.ADAPTER.encodedSizeWithTag(2, m.role);
        }
        return size;
    }
}

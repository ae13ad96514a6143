/*
 * Wire proto3 message that pairs an organization id with a Role, plus unknown fields. The
 * constructor checks all three for null through requireFields before calling ProtoMessage with the
 * shared DESCRIPTOR. equals compares unknown fields, then orgId, then role by reference. hashCode
 * caches its result in the inherited hashCode field. toString lists org_id and role.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okio.ByteString;

import java.util.ArrayList;

public final class Membership extends ProtoMessage {
    /**
     * Adapter built once in the static block and passed to every instance's superclass
     * constructor.
     */
    public static final MembershipAdapter DESCRIPTOR;
    public final String orgId;
    public final Role role;

    public Membership(String orgId, Role role, ByteString unknownFields) {
        super(DESCRIPTOR, requireFields(orgId, role, unknownFields));
        this.orgId = orgId;
        this.role = role;
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument, so a Membership never
     * holds a null orgId or role. unknownFields is returned so the check can sit inline in the
     * super call.
     */
    private static ByteString requireFields(String orgId, Role role, ByteString unknownFields) {
        orgId.getClass();
        role.getClass();
        unknownFields.getClass();
        return unknownFields;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Membership)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        Membership membership = (Membership) obj;
        if (!Intrinsics.areEqual(unknownFields, membership.unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, membership.orgId)) {
            return false;
        }
        return this.role == membership.role;
    }

    public final int hashCode() {
        int i = this.hashCode;
        // Zero means the hash is not cached yet. A Membership whose real hash is 0 recomputes it
        // on each call.
        if (i != 0) {
            return i;
        }
        // The assignment stores the hash in the cache and returns it in the same expression. The
        // role's hash is added last, without a multiply.
        return this.hashCode = jz0.d(this.orgId, unknownFields().hashCode() * 37, 37) + this.role.hashCode();
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        oc0.y(this.orgId, "org_id=", arrayList);
        arrayList.add("role=" + this.role);
        return b50.y0(arrayList, ", ", "Membership{", "}", null, 56);
    }

    static {
        KClass fieldBinding = Reflection.getOrCreateKotlinClass(Membership.class);
        DESCRIPTOR = new MembershipAdapter(FieldEncoding.LENGTH_DELIMITED, fieldBinding, Syntax.PROTO_3, null);
    }
}

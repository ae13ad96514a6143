/*
 * A proto3 enum whose only constant, ROLE_UNSPECIFIED, has wire value 0. ADAPTER is built with
 * that constant as its default value.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum Role implements WireEnum {
    ROLE_UNSPECIFIED(0);

    public static final lp2 ADAPTER = new lp2(Reflection.getOrCreateKotlinClass(Role.class), Syntax.PROTO_3, ROLE_UNSPECIFIED);
    public final byte value;

    private Role(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

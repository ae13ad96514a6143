/*
 * Wire proto3 enum of session end reasons. It holds only END_REASON_UNSPECIFIED, wire number 0,
 * and ADAPTER reads and writes the enum with that constant as its default.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum EndReason implements WireEnum {
    END_REASON_UNSPECIFIED(0);

    public static final lp2 ADAPTER = new lp2(Reflection.getOrCreateKotlinClass(EndReason.class), Syntax.PROTO_3, END_REASON_UNSPECIFIED);
    public final byte value;

    private EndReason(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * A Wire proto3 enum with one constant, SOURCE_UNSPECIFIED, numbered 0.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum SourceType implements WireEnum {
    SOURCE_UNSPECIFIED(0);

    public static final lp2 ADAPTER = new lp2(Reflection.getOrCreateKotlinClass(SourceType.class), Syntax.PROTO_3, SOURCE_UNSPECIFIED);
    public final byte value;

    private SourceType(int value) {
        // The number is narrowed to a byte, so any constant must fit in -128 to 127.
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

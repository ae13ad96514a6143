/*
 * A proto3 enum of client platforms with wire values 0 and 1. ADAPTER is built with
 * PLATFORM_UNSPECIFIED as its default, so an absent field reads as unspecified.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum PlatformType implements WireEnum {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1);

    public static final lp2 ADAPTER = new lp2(Reflection.getOrCreateKotlinClass(PlatformType.class), Syntax.PROTO_3, PLATFORM_UNSPECIFIED);
    public final byte value;

    private PlatformType(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * A Wire proto3 enum whose only constant, STORE_STATUS_UNSPECIFIED, has number 0.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;

public enum StoreStatus implements WireEnum {
    STORE_STATUS_UNSPECIFIED(0);

    public static final lp2 DESCRIPTOR = new lp2(Reflection.getOrCreateKotlinClass(StoreStatus.class), Syntax.PROTO_3, STORE_STATUS_UNSPECIFIED);
    public final byte value;

    private StoreStatus(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        // Widens the stored byte back to int; a number outside the byte range would come back
        // changed.
        return this.value;
    }
}

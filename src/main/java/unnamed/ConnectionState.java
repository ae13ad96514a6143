/*
 * Wire proto3 enum of connection lifecycle states numbered 0 through 6. Each constant stores its
 * number as a byte, and getValue widens it back to int. The static block creates CONVERTER and
 * ADAPTER, and the adapter treats STATE_UNSPECIFIED as the default value.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public enum ConnectionState implements WireEnum {
    STATE_UNSPECIFIED(0),
    STATE_ALLOCATING(1),
    STATE_READY(2),
    STATE_CONNECTED(3),
    STATE_IDLE(4),
    STATE_ENDED(5),
    STATE_FAILED(6);

    public static final jp2 CONVERTER;
    public static final lp2 ADAPTER;
    public final byte value;

    private ConnectionState(int value) {
        // The narrowing cast is lossless because every declared number lies between 0 and 6.
        this.value = (byte) value;
    }

    public final int getValue() {
        return this.value;
    }

    static {
        jp2 converter = new jp2((byte) 1);
        CONVERTER = converter;
        KClass binding = Reflection.getOrCreateKotlinClass(ConnectionState.class);
        Syntax syntax = Syntax.PROTO_3;
        ConnectionState defaultValue = STATE_UNSPECIFIED;
        ADAPTER = new lp2(binding, syntax, defaultValue);
    }
}

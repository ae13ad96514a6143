package unnamed;

import kotlin.Unit;

/**
 * Writes a typed value into a holder (kind 3: a text field's state).
 */
public final class StateSetter implements StateFlowLike {
    public final MutableValueHolder holder;
    public final byte kind;

    public StateSetter(MutableValueHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.holder.setValue(value);
        return Unit.INSTANCE;
    }
}

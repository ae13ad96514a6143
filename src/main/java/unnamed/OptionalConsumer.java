package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands an Optional's value to a callback; kinds 0 and 1 differ only in the value's type.
 */
public final class OptionalConsumer implements Consumer {
    public final Function1 callback;
    public final byte kind;

    public OptionalConsumer(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }
}

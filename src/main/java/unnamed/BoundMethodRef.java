/*
 * Adapts a bound method reference into a one-argument function. Invoking it hands the argument to
 * the receiver, an ExclusiveRunner, and returns Unit.
 */
package unnamed;

import io.prilanor.connect.auth.QrScanResult;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument method reference; kind 6 is ExclusiveRunner::deliver.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements ReferencedFunction, StateFlowLike {
    public final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((ExclusiveRunner) this.receiver).deliver((QrScanResult) value);
        return Unit.INSTANCE;
    }
}

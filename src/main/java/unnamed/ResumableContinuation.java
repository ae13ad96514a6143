package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by {@link b01}: on resume it stores the result, flags the label and
 * re-enters {@code b01.a(this)}.
 */
public final class ResumableContinuation extends ContinuationImpl {

    public nu1 saved;

    public Object result;

    public int label;

    public final b01 stateMachine;

    public ResumableContinuation(b01 machine, ContinuationImpl owner) {
        super(owner);
        this.stateMachine = machine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit to mark a resume while the low bits keep the step, so label 2 becomes
        // 0x80000002.
        this.label = this.label | Integer.MIN_VALUE;
        return this.stateMachine.a(this);
    }
}

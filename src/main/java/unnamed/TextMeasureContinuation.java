/*
 * Continuation keeping the suspended state of TextMeasure.measure between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextMeasureContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelBits;
    public PatternHolder stateOwner;
    public CachedValue cache;

    public TextMeasureContinuation(StateHolder2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resume result and sets the sign bit of labelBits, then re-enters measure
        // with null arguments.
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return TextMeasure.measure(null, null, this);
    }
}

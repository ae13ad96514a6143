// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name: t is invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class kb0 extends ContinuationImpl {
    public kb0(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}

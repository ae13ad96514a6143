// Stand-in for Kotlin's ContinuationImpl, mapped onto the real kotlin.coroutines.jvm.internal.ContinuationImpl (t is invokeSuspend).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class kb0 extends ContinuationImpl {
    public kb0(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}

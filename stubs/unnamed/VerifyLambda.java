// Stand-in for the suspend block DispatchTask kind 1 launches; no job reaches it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class VerifyLambda implements Function2 {
    public final u83 task;

    public VerifyLambda(u83 task, Object completion, byte kind) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for material3's sheet expand() block launched by DispatchTask kind 7; no job reaches it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaskLambda implements Function2 {
    public final jt2 state;

    public TaskLambda(jt2 state, Object completion, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for kotlinx.coroutines.flow.FlowCollector under its renamed name: n is emit.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface bs0 extends FlowCollector<Object> {
    Object n(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return n(value, continuation);
    }
}

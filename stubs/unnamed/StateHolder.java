// Stand-in for kotlinx.coroutines' FlowCollector under its renamed name; only used as a type so far.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateHolder {

    // FlowCollector.emit with its continuation spelled out (the compiled flow bodies call it so).
    default Object emit(Object value, Object continuation) {
        throw new UnsupportedOperationException("emit");
    }

    // A real FlowCollector seen as a StateHolder.
    static StateHolder of(kotlinx.coroutines.flow.FlowCollector collector) {
        return new StateHolder() {
            @Override
            public Object emit(Object value, Object continuation) {
                return collector.emit(value, (Continuation) continuation);
            }
        };
    }
}

// Stand-in for kotlinx.coroutines' SubscriptionCountStateFlow, over a real MutableSharedFlow (p sets the count, y adds to it).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class gz2 {
    public final MutableSharedFlow<Object> flow;
    public int count;

    public gz2(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public synchronized boolean p(int value) {
        this.count = value;
        return this.flow.tryEmit(value);
    }

    public synchronized boolean y(int delta) {
        return p(this.count + delta);
    }
}

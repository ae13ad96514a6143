// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer (head index, trimming).
package unnamed;

public class SharedFlowBuffer {
    public Object[] buffer;
    public long replayIndex;

    public long head() {
        return this.replayIndex;
    }

    public void trimHead() {
    }
}

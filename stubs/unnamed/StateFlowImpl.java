// Stand-in for kotlinx.coroutines' StateFlowImpl with its compare-and-set updateState.
package unnamed;

public class StateFlowImpl {
    public Object value;

    public synchronized boolean updateState(Object expected, Object update) {
        if (expected != null && expected != value) {
            return false;
        }
        value = update;
        return true;
    }
}

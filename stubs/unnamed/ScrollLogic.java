// Stand-in for Compose foundation's ScrollingLogic; plain here.
package unnamed;

public class ScrollLogic {
    public Object scope;
    public Object source;

    public long applyDelta(Object scope, long delta, Object source) {
        return delta;
    }
}

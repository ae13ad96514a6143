// Stand-in for an observable state flow registering dispatcher tokens; no job reaches it.
package unnamed;

public class ObservedState {
    public final Object source;
    public Object value;

    public ObservedState(Object source) {
        this.source = source;
    }

    public void register(DispatcherToken token) {
    }

    public void updateValue(Object expected, Object value) {
        this.value = value;
    }
}

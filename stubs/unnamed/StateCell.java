// Stand-in for Compose's MutableState/MutableStateFlow cell; only used as a type here.
package unnamed;

public class StateCell {
    public Object value;

    public Object getValue() {
        return value;
    }

    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (value != expect) {
            return false;
        }
        value = update;
        return true;
    }
}

// Stand-in for Compose's SnapshotMutableState: a value whose change schedules one recomposition of every live root.
package unnamed;

import java.util.Objects;

public class LazyStateSource implements MutableValueHolder, StateValue, wt1 {
    private volatile Object value;

    public LazyStateSource(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeView.invalidateAll();
        }
    }

    /** A write made while composing that must not schedule another pass. */
    final void assign(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

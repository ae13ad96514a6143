// Stand-in for Compose's MutableState as CoroutineUtils.stateOf returns it (a LazyStateSource).
package unnamed;

public class MutableValue extends LazyStateSource {
    public MutableValue(Object value) {
        super(value);
    }
}

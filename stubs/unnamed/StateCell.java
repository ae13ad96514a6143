// Stand-in for Compose's MutableState/MutableStateFlow cell; only used as a type here.
package unnamed;

public class StateCell {
    public Object value;
}

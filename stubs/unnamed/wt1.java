// Stand-in for Compose's MutableState<T> under its R8 name.
package unnamed;

public interface wt1 extends vw2 {
    void setValue(Object value);
}

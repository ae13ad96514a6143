// Stand-in for Compose's State<T> (read side) under its compiled name.
package unnamed;

public interface ValueHolder {
    Object getValue();
}

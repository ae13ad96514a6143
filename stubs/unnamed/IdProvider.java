// Stand-in for Compose's State<T> read through getValue.
package unnamed;

public interface IdProvider {
    Object getValue();
}

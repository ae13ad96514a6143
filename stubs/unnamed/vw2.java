// Stand-in for Compose's State<T> under its R8 name.
package unnamed;

public interface vw2 {
    Object getValue();
}

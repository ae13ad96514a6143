// Stand-in for a library view reference.
package unnamed;

public interface ViewRef {
    Object get();
}

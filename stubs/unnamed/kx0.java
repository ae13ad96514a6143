// Stand-in for Kotlin's Function2 (invoke as h).
package unnamed;

public interface kx0 {
    Object h(Object first, Object second);
}

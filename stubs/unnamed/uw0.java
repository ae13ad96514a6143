// Stand-in for Kotlin's Function0 (invoke as a).
package unnamed;

public interface uw0 {
    Object a();
}

// Stand-in for Kotlin's Function1 under its R8 name (invoke as j).
package unnamed;

public interface ww0 {
    Object j(Object value);
}

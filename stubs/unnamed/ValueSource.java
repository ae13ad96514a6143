// Stand-in for a value source a ValueDelegate wraps; only used as a type here.
package unnamed;

public interface ValueSource {
}

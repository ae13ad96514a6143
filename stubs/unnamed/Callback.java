// Stand-in for a Compose/library one-value callback (also only a field type).
package unnamed;

public interface Callback {
    default void onValue(Object value) {
    }
}

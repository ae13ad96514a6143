// Stand-in for Compose's SemanticsPropertyReceiver; only used as a type here.
package unnamed;

public interface Session2 {

    default void setValue(Object key, Object value) {
    }

    default void put(Object key, Object value) {
        setValue(key, value);
    }
}

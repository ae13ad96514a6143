// Stand-in for a library one-value callback.
package unnamed;

public interface Callback {
    void onValue(Object value);
// Stand-in for a Compose callback type; only a field type here.

}

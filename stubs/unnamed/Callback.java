// Stand-in for a Compose callback type; only a field type here.
package unnamed;

public interface Callback {
    void onValue(Object value);
}

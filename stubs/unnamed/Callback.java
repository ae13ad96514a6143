// Stand-in for a library one-value callback.
package unnamed;

public interface Callback {
    void onValue(Object value);
}

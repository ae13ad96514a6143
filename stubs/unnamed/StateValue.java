// Stand-in for Compose's State<T> as returned by collectAsState.
// Stand-in for Compose's State as the UI reads it (also what collectAsState returns).
package unnamed;

public interface StateValue extends ValueHolder {
}

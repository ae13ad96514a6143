// Stand-in for Compose's State<T> as returned by collectAsState.
package unnamed;

public interface StateValue extends ValueHolder {
}

// Stand-in for Compose's State as the UI reads it; only used as a type here.
package unnamed;

public interface StateValue {
}

// Stand-in for Compose's ModifierNodeElement contract; only used as a marker here.
package unnamed;

public interface StateSpec {
}

// Stand-in for Compose's State (getValue).
package unnamed;

public interface ObservableValue {
    Object getValue();
}

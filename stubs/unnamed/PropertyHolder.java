// Stand-in for a library holder of a semantics value.
package unnamed;

public class PropertyHolder {
    public Object value;
}

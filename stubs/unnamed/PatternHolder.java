// Stand-in for kotlin's Ref.ObjectRef under a renamed name (a compiled continuation's spilled local).
package unnamed;

public class PatternHolder {
    public Object element;

    public Object value;
}

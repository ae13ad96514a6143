// Stand-in for a library flow owner saved across a suspension; only used as a type here.
package unnamed;

public class PatternHolder {
// Stand-in for kotlin's Ref.ObjectRef under a renamed name (a compiled continuation's spilled local).

public final class PatternHolder {
    public Object element;
}

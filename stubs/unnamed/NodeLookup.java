// Stand-in for Compose ui's semantics node lookup from a coordinator; plain here.
package unnamed;

public final class NodeLookup {
    public static Object resolve(Object coordinator, boolean merged) {
        return null;
    }
}

// Stand-in for Compose ui's node attachment check; plain here.
package unnamed;

public final class NodeChecks {
    public static boolean isAvailable(Object node) {
        return node != null;
    }
}

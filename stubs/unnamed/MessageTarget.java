// Stand-in for a library message receiver; plain here.
package unnamed;

public class MessageTarget {
    public static void deliver(MessageTarget target, Object value, int mask) {
    }
}

// Stand-in for Compose ui's NodeChain (head and tail modifier nodes of a layout node).
// Stand-in for Compose UI's NodeChain.
// Stand-in for Compose UI's NodeChain (head and tail modifier nodes of a layout node).
package unnamed;

public class NodeChain {
    public Object head;
    public TailNode tail;
    public Object tail;

    public Object outer;
}

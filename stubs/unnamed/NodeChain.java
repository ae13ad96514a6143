// Stand-in for Compose ui's NodeChain (head and tail modifier nodes of a layout node).
package unnamed;

public class NodeChain {
    public Object head;
    public TailNode tail;
}

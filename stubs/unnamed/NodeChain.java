// Stand-in for Compose UI's NodeChain (head and tail modifier nodes of a layout node).
package unnamed;

public class NodeChain {
    public Object head;
    public Object tail;

    public Object outer;
}

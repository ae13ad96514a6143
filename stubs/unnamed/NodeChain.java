// Stand-in for Compose UI's NodeChain.
package unnamed;

public class NodeChain {
    public Object head;
    public Object tail;

    public Object outer;
}

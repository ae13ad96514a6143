// Stand-in for Compose UI's NodeChain tail node.
package unnamed;

public class TailNode extends DelegatableNodeRef {
}

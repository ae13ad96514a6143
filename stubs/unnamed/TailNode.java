// Stand-in for Compose ui's TailModifierNode.
package unnamed;

public class TailNode extends ModifierNodeBase {
// Stand-in for Compose UI's NodeChain tail node.

public class TailNode extends DelegatableNodeRef {
}

// Stand-in for Compose ui's TailModifierNode.
package unnamed;

public class TailNode extends ModifierNodeBase {
}

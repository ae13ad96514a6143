// Stand-in for a Compose modifier node holding a value; a UiNode.
package unnamed;

public class ValueState extends UiNode {
}

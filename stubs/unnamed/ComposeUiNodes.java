// Stand-in for ComposeUiNode.Companion; nodes are groups in the stand-in composer.
package unnamed;

public final class ComposeUiNodes {
    public static final NodeFactories companion = NodeFactories.instance;
}

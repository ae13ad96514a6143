// Stand-in for Compose's Modifier.Node; only used as a base type here (also the DelegatableNodeRef GeneralUtils walks).
package unnamed;

public abstract class UiNode extends DelegatableNodeRef {
}

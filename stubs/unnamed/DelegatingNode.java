// Stand-in for Compose UI's DelegatingNode.
package unnamed;

public class DelegatingNode extends DelegatableNodeRef {
    public DelegatableNodeRef delegate;
}

// Stand-in for Compose's DelegatingNode (delegate/undelegate).
package unnamed;

public abstract class NodeBase extends UiNode {
    public void onDelegateCreated(Object delegate) {
    }

    public void detachCache(Object delegate) {
    }
}

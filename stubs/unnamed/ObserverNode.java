// Stand-in for Compose's ObserverModifierNode (onObservedReadsChanged).
package unnamed;

public interface ObserverNode {
    void onInvalidate();
}

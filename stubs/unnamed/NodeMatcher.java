// Stand-in for Compose ui's node-kind matcher (semantics source of hit testing).
package unnamed;

public interface NodeMatcher {
    int getPriority();

    boolean canApply(UiNode node);

    boolean isSupported(UiNode node);
}

// Stand-in for animation-core's InfiniteTransition.TransitionAnimationState; only a type here.
package unnamed;

public class TrackedItem {
}

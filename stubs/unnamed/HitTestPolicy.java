// Stand-in for Compose ui's NodeCoordinator.HitTestSource.
package unnamed;

public interface HitTestPolicy {
    boolean canHandle(HitResultList results, HitNode node);

    void dispatchScroll(HitNode node, long position, HitResultList results, int pointerType, boolean inLayer);

    boolean isBlocked(HitNode node);
}

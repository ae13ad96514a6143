// Stand-in for Compose ui's NodeCoordinator hit-test entry; plain here.
package unnamed;

public class Coordinator {
    public static final Object SCROLL_MODE = new Object();

    public long convertOffset(long position) {
        return position;
    }

    public void dispatch(Object mode, long position, HitResultList results, int pointerType, boolean inLayer) {
    }
}

// Stand-in for camera-pipe's feature flag under an R8 name (c = enabled).
package unnamed;

public interface vp2 {
    boolean c();
}

// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class SignInContentRestart {
    public SignInContentRestart(Object model, Object p1, Object p2, boolean p3, Object p4, Object p5, Object success, int mask) {
    }
}

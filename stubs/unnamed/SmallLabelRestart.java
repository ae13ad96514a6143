// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class SmallLabelRestart {
    public SmallLabelRestart(String label, long color, int mask) {
    }
}

// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class LineRestart {
    public LineRestart(Object modifier, float width, long color, int mask, byte kind) {
    }
}

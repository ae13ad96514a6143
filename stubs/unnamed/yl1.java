// Stand-in for an R8-renamed per-key cache entry (W flag); no job reaches it.
package unnamed;

public class yl1 {
    public final am1 parent;
    public boolean W;

    public yl1(am1 parent) {
        this.parent = parent;
    }
}

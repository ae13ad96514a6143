// Stand-in for an R8-renamed node with a lazy per-key cache (i0); no job reaches it.
package unnamed;

public class am1 {
    public qt1 i0;
}

// Stand-in for an R8-renamed state holding an expected tag (W); no job reaches it.
package unnamed;

public class he2 {
    public int W;
}

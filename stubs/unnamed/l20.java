// Stand-in for an R8-renamed holder of a spring set (b); no job reaches it.
package unnamed;

public class l20 {
    public yi b;
}

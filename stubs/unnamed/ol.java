// Stand-in for an R8-renamed owner of a tagged atomic counter (c_2); no job reaches it.
package unnamed;

public class ol {
    public mj c_2;
}

// Stand-in for an R8-renamed composer state (b clock, e flag); no job reaches it.
package unnamed;

public class k80 {
    public t20 b;
    public boolean e;
}

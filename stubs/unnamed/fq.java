// Stand-in for an R8-renamed bounds value; no job reaches it.
package unnamed;

public class fq {
}

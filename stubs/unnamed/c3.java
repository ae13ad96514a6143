// Stand-in for an R8-renamed rectangle provider; no job reaches it.
package unnamed;

public class c3 {
}

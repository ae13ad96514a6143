// Stand-in for an R8-renamed cache key; only a type here.
package unnamed;

public class p21 {
}

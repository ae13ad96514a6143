// Stand-in for an R8-renamed composer entry map; only a type here.
package unnamed;

public class at1 {
}

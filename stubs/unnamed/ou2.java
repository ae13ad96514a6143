// Stand-in for an R8-renamed composer context value; only a type here.
package unnamed;

public class ou2 {
}

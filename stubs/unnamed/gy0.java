// Stand-in for an R8-renamed composition-trace anchor; only a type here.
package unnamed;

public class gy0 {
}

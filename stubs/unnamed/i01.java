// Stand-in for an R8-renamed camera-pipe session target; only a type here.
package unnamed;

public class i01 {
}

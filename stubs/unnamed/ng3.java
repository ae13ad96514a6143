// Stand-in for an R8-renamed pooling-container listener entry; only a type here.
package unnamed;

public class ng3 {
}

// Stand-in for Compose's Alignment; only used as a type here.
package unnamed;

public class jo {
}

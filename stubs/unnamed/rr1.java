// Stand-in for Compose's Modifier.Node (rr1); only used as a base type here.
package unnamed;

public abstract class rr1 {
}

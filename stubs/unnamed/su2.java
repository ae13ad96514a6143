// Stand-in for Compose runtime's SlotWriter; only used as a type here.
package unnamed;

public class su2 {
}

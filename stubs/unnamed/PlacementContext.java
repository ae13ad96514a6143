// Stand-in for Compose's Placeable.PlacementScope; only a type here.
package unnamed;

public class PlacementContext {
}

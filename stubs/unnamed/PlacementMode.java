// Stand-in for a Compose mode value MeasuredNode passes on; only a type here.
package unnamed;

public class PlacementMode {
}

// Stand-in for the delegate node MeasuredNode creates and updates in place.
package unnamed;

public class MeasuredDelegate {
    public MeasuredDelegate(Item item, Padding padding, Orientation orientation, PlacementMode mode, boolean reversed,
            boolean rtl) {
    }

    public void update(Item item, Padding padding, Orientation orientation, PlacementMode mode, boolean reversed,
            boolean rtl) {
    }
}

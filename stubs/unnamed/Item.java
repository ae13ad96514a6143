// Stand-in for the item MeasuredNode draws from (its cached node).
package unnamed;

public class Item {
    public CachedResult cached;
}

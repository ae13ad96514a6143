// Stand-in for Compose's slot-table Anchor.
package unnamed;

public final class Anchor {
    public int location;
}

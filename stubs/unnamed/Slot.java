// Stand-in for a composition-local key (Slot.RESOLVER).
package unnamed;

public final class Slot {
    public static final Object RESOLVER = new Object();
}

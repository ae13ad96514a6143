// Stand-in for Compose runtime's SlotTableGroup.
package unnamed;

/**
 * Only holds three fields, unlike Compose's SlotTableGroup, which also works as an iterable
 * CompositionGroup.
 */
public final class qu2 {
    public final pu2 table;
    public final int group;
    public final int version;

    public qu2(pu2 table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}

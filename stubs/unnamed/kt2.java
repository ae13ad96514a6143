// Stand-in for material3's SheetValue under its R8 name.
package unnamed;

public enum kt2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}

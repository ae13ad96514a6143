// Stand-in for material3's SheetValue (same as kt2).
package unnamed;

public enum VisibilityState {
    Hidden, Expanded, PartiallyExpanded
}

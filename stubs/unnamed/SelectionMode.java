// Stand-in for Compose foundation's SelectionAdjustment.
package unnamed;

public enum SelectionMode {
    DEFAULT
}

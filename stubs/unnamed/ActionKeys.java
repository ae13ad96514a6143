// Stand-in for Compose's SemanticsActions keys (dismiss, expand, collapse).
package unnamed;

public final class ActionKeys {
    public static final Object primaryAction = "Dismiss";
    public static final Object secondaryAction = "Expand";
    public static final Object fallbackAction = "Collapse";
}

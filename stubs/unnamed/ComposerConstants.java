// Stand-in for Compose's Composer.Empty (alias used by VisibilityController).
package unnamed;

public final class ComposerConstants {
    public static final Sentinel EMPTY = ComposerMarkers.empty;
}

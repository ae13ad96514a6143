// Stand-in for Compose's Composer.Empty (alias used by ScreenContent and MultiModeCallback).
package unnamed;

public final class NullMarker {
    public static final Sentinel EMPTY = ComposerMarkers.empty;
}

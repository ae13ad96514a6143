// Stand-in for Compose's Composer.Empty (alias used by AuthScreenLambda).
package unnamed;

public final class LazyValueHolder {
    public static final SlotMarker NoUpdate = ComposerMarkers.empty;
}
